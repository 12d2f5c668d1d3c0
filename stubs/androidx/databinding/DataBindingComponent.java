// Stand-in for the unserved data-binding runtime: the component type the generated bindings pass around (no adapters of its own).
package androidx.databinding;

public interface DataBindingComponent {
}
