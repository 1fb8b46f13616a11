// Stand-in for the per-app DataBindingComponent that the Android Gradle Plugin would generate (no AGP here): empty, the app declares no binding-adapter components.
package androidx.databinding;

public interface DataBindingComponent {
}
