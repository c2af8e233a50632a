/*
 * Immutable login outcome: a type plus optional uid, token and extra text, all three left null by
 * the one-argument constructor. Only type and extra have getters, so uid and token cannot be read
 * back.
 */
package com.torsatro.qcfx.common.result;

public class LoginResult {

    public enum Type {
        SUCCESS, FAILED
    }

    private final Type type;
    private final String uid;
    private final String token;
    private final String extra;

    public LoginResult(Type type) {
        this(type, null, null, null);
    }

    public LoginResult(Type type, String uid, String token, String extra) {
        this.type = type;
        this.uid = uid;
        this.token = token;
        this.extra = extra;
    }

    public Type getType() {
        return type;
    }

    public String getExtra() {
        return extra;
    }
}
