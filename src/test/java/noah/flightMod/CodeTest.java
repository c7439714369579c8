package noah.flightMod;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class CodeTest {
    static CommandDispatcher<class_2168> dispatcher;
    /**
     * JUnit makes a new test instance per method by default, so each test starts with its own
     * player, world rules and zeroed velocity.
     */
    final class_3222 player = new class_3222();
    final class_1656 abilities = player.method_31549();

    @BeforeAll
    static void load() throws Exception {
        dispatcher = StandInServer.load();
    }

    String run(String command, int level, int result) {
        player.messages.clear();
        // A handled command returns 1 and a refused toggle returns 0, as the permission test
        // expects.
        assertEquals(result, dispatcher.execute(command, new class_2168(player, level)));
        return String.join(" ", player.messages);
    }

    void allowByRule() {
        player.method_51469().method_8450().method_20746(Code.NO_COMMANDS_ON_FLIGHT).value = true;
    }

    @Test
    void flyOnEnablesOnce() {
        assertEquals("Flight §a§lENABLED§r", run("fly on", 2, 1));
        // told keeps the abilities from the last update call, so this checks that an update went
        // out allowing flight without flying.
        assertEquals("field_7478=true field_7479=false", player.told);
        assertEquals("You already have flight toggled on", run("fly on", 2, 1));
    }

    @Test
    void flyOffClearsBothFlagsAndPushesDown() {
        abilities.field_7478 = abilities.field_7479 = true;
        assertEquals("Flight §c§lDISABLED§r", run("fly off", 2, 1));
        assertEquals("field_7478=false field_7479=false", player.told);
        assertEquals("You already have flight toggled off.", run("fly off", 2, 1));
        // Velocity adds up across calls, so -0.1 after two offs means only the first one pushed
        // the player down.
        assertEquals(-0.1, player.velocity[1]);
    }

    @Test
    void statusAfterStart() {
        assertEquals("Flight is toggled off for you. You cannot toggle flight without admin privileges.", run("fly status", 0, 1));
        abilities.field_7478 = true;
        allowByRule();
        assertEquals("Flight is toggled on for you. You can toggle flight without admin privileges.", run("fly status", 0, 1));
    }

    @Test
    void nonOpTogglesOnlyUnderTheRule() {
        String denied = "You cannot toggle flight right now, because you do not have admin privileges.";
        // Level 2 succeeds above, so without the rule level 1 is refused for both directions.
        assertEquals(denied, run("fly on", 1, 0));
        abilities.field_7478 = true;
        assertEquals(denied, run("fly off", 1, 0));
        // Refused toggles send no abilities update, so told stays null.
        assertNull(player.told);
        allowByRule();
        run("fly off", 1, 1);
        run("fly on", 1, 1);
    }
}
