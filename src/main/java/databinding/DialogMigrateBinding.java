/*
 * Holds the views of the migration dialog layout as final fields, each set once by the constructor
 * from views the subclass finds in the inflated root.
 */
package databinding;

/**
 * Binding base for dialog_migrate: the two app icons and the migrate and close buttons.
 */
public abstract class DialogMigrateBinding extends androidx.databinding.ViewDataBinding {
    public final android.view.View btnClose;
    public final android.view.View btnMigrate;
    public final android.widget.ImageView ivFromApp;
    public final android.widget.ImageView ivToApp;

    protected DialogMigrateBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,
            int localFieldCount, android.view.View btnClose, android.view.View btnMigrate, android.widget.ImageView ivFromApp, android.widget.ImageView ivToApp) {
        // The root and the count of observed fields go to ViewDataBinding, which tracks that many
        // observables for this binding.
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnMigrate = btnMigrate;
        this.ivFromApp = ivFromApp;
        this.ivToApp = ivToApp;
    }
}
