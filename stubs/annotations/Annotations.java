// Stands for kotlin-reflect's descriptors.annotations.Annotations. Declaration for SerialUtils' uncalled members only.
package annotations;

/**
 * Unlike kotlin-reflect's Annotations, declares no members and is not Iterable.
 */
public interface Annotations {
}
