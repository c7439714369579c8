// Stand-in for the game's server player.
package net.minecraft;

import java.util.ArrayList;

public class class_3222 {
    private final class_3218 world = new class_3218(new class_1928());
    private final class_1656 abilities = new class_1656();
    public final ArrayList<String> messages = new ArrayList<>();
    public String told;
    public final double[] velocity = new double[3];

    public class_3218 method_51469() {
        return world;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public void method_43496(class_2561 text) {
        messages.add(text.string());
    }

    public void method_7353(class_2561 text, boolean overlay) {
        // Overlay is ignored here; in the game, true shows the text above the hotbar.
        method_43496(text);
    }

    public void method_7355() {
        told = abilities.toString();
    }

    public void method_5762(double x, double y, double z) {
        velocity[0] += x;
        velocity[1] += y;
        velocity[2] += z;
    }
}
