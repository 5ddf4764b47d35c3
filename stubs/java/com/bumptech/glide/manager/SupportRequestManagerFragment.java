package com.bumptech.glide.manager;

// Stand-in for the image loader's support request-manager fragment: only its text form is used.
public class SupportRequestManagerFragment {
}
