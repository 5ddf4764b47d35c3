package androidx.appcompat.widget;

// Stand-in for an AndroidX-packaged holder: the seven parameters of the LoadWorker factory (AdCallbacks kind 7).
public class i4_2 {
    public Object a, b, c, d, e, f, g;

    public i4_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
