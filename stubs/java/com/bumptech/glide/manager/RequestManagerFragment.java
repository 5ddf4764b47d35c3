package com.bumptech.glide.manager;

// Stand-in for the image loader's request-manager fragment: only its text form is used.
public class RequestManagerFragment {
}
