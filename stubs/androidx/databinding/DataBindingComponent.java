// Stands for the DataBindingComponent interface the data-binding compiler generates per app;
// no binding adapter here needs a component, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
