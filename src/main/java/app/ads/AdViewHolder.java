package app.ads;

/** The banner views of MainActivityOld: the fields of AdStateHolder. */
public class AdViewHolder extends AdStateHolder {
}
