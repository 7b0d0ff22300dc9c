// Stand-in for Glide's (not served) exception that no model loader fits a model and data class,
// under R8's name.
package com.bumptech.glide;

public class e_2 extends RuntimeException {
    public e_2(String message) {
        super(message);
    }
}
