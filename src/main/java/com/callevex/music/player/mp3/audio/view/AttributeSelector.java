/*
 * Tests one attribute of an element with the operator chosen at construction, and prints that test
 * back in selector syntax. The constructor normalizes the key and value once through qc. a() then
 * compares the stored value against what element.c returns, guarded by element.m for each operator
 * except 3.
 */
package com.callevex.music.player.mp3.audio.view;

/**
 * Evaluates true if an element has an attribute matching (or not) the given key and value
 */
public final class AttributeSelector extends Kr {
    public final String attribute;
    public final String value;
    /** 0: "=", 1: "*=", 2: "$=", 3: "!=", otherwise "^=". */
    public final int operator;

    public AttributeSelector(String attribute, String value, boolean trimValue, int operator) {
        this.operator = operator;
        ui0.D(attribute);
        ui0.D(value);

        this.attribute = qc.z(attribute);

        // Matching single or double quotes mark the value as quoted, so 'abc' becomes abc before
        // normalizing.
        boolean isQuoted =
                (value.startsWith("'") && value.endsWith("'"))
                        || (value.startsWith("\"") && value.endsWith("\""));
        if (isQuoted) {
            // Strip the surrounding quotes.
            value = value.substring(1, value.length() - 1);
        }

        // Quoting matters only when trimValue is false: a quoted value then goes through qc.x,
        // while an unquoted one goes through qc.z, just as with trimValue true.
        if (trimValue) {
            value = qc.z(value);
        } else if (isQuoted) {
            value = qc.x(value);
        } else {
            value = qc.z(value);
        }
        this.value = value;
    }

    @Override
    public boolean a(eq root, eq element) {
        String key = attribute;
        switch (operator) {
            // Only operator 0 trims the element's value, and its comparison ignores case.
            // Operators 1, 2 and the default run qc.x on the read value and then a case-sensitive
            // contains, endsWith or startsWith.
            case 0:
                if (element.m(key)) {
                    String attrValue = element.c(key).trim();
                    if (value.equalsIgnoreCase(attrValue)) {
                        return true;
                    }
                }
                return false;
            case 1:
                return element.m(key)
                        && qc.x(element.c(key)).contains(value);
            case 2:
                return element.m(key)
                        && qc.x(element.c(key)).endsWith(value);
            case 3:
                // Operator 3 reads the value without the element.m check, without trimming and
                // without qc.x.
                String str = element.c(key);
                return !value.equalsIgnoreCase(str);
            default:
                return element.m(key)
                        && qc.x(element.c(key)).startsWith(value);
        }
    }

    @Override
    public String toString() {
        switch (operator) {
            case 0:
                return "[" + attribute + "=" + value + "]";
            case 1:
                return "[" + attribute + "*=" + value + "]";
            case 2:
                return "[" + attribute + "$=" + value + "]";
            case 3:
                return "[" + attribute + "!=" + value + "]";
            default:
                return "[" + attribute + "^=" + value + "]";
        }
    }
}
