// Stand-in for appcompat's AppCompatDelegate (appcompat is not served) under R8's name: a plain
// stand-in; the app draws with Compose, so installing the view factory (a) and the delegate's
// onCreate (d) have nothing to set up.
package l;

public class AppCompatDelegate {
    public void a() {
    }

    public void d() {
    }
}
