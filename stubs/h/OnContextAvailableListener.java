// Stand-in for androidx.activity's OnContextAvailableListener (activity is not served) under R8's
// name: called once the activity has its context, before its onCreate goes on (f.n_2).
package h;

public interface OnContextAvailableListener {
    void a(f.n_2 context);
}
