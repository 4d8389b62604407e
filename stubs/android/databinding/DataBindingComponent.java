// Stand-in for the old Android data-binding runtime, which no registry serves here.
package android.databinding;

/**
 * Passed through to every binding. The app's layouts use no binding adapters, so it has no
 * members.
 */
public interface DataBindingComponent {
}
