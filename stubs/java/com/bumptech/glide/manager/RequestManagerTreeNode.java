package com.bumptech.glide.manager;

// Stand-in for an image-loader request-manager tree node, which AdCallbacks implements: no members are called.
public interface RequestManagerTreeNode {
}
