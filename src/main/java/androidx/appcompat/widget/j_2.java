package androidx.appcompat.widget;

/** A step to run after a response has been delivered (PendingInstall). */
public interface j_2 extends Runnable {
}
