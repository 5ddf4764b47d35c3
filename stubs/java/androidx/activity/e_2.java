package androidx.activity;

// Stand-in for an AndroidX activity callback: holds in c the listener it acts for (AdCallbacks kind 25).
public class e_2 {
    public Object c;

    public e_2(Object c) {
        this.c = c;
    }
}
