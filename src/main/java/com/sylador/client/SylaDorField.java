package com.sylador.client;

import java.io.Serializable;

/**
 * One named field of a message: a name and a string value, fixed at construction.
 */
public class SylaDorField implements Serializable {
    public final String name;
    public final String value;

    public SylaDorField(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "(" + name + ", " + value + ")";
    }
}
