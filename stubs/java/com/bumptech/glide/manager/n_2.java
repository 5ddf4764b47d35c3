package com.bumptech.glide.manager;

// Stand-in for an image-loader marker interface that AdCallbacks implements: no members.
public interface n_2 {
}
