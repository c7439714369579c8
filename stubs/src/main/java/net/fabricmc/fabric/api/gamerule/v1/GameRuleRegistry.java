// Stand-in for Fabric API's GameRuleRegistry: registers rules by name.
package net.fabricmc.fabric.api.gamerule.v1;

import net.minecraft.class_1928;
import net.minecraft.class_1928.*;

public class GameRuleRegistry {
    public static class_4313<class_4310> register(String name, class_5198 category, class_4314<class_4310> type) {
        class_4313<class_4310> key = new class_4313<>(type);
        class_1928.RULES.put(name, key);
        return key;
    }
}
