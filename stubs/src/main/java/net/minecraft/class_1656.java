// Stand-in for the game's player abilities.
package net.minecraft;

public class class_1656 {
    public boolean field_7478, field_7479;

    public String toString() {
        return "field_7478=" + field_7478 + " field_7479=" + field_7479;
    }
}
