/*
 * Registers a boolean game rule and a /fly command with on, off and status subcommands that change
 * or report the running player's flight flag. onInitialize stores the rule key in a static field,
 * and each handler reads that rule from the player's own world on every run, so a rule change
 * applies at once. Toggling is allowed when the source passes the level-2 permission check or the
 * rule is true; status has no such check.
 */
package noah.flightMod;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.minecraft.class_1928;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class Code implements ModInitializer {
    // When true, players without admin privileges may toggle their own flight.
    public static class_1928.class_4313<class_1928.class_4310> NO_COMMANDS_ON_FLIGHT;

    @Override
    public void onInitialize() {
        // The rule defaults to false, so out of the box only sources passing the level-2 check can
        // toggle; it must be assigned before any command runs because the handlers read this
        // static field.
        NO_COMMANDS_ON_FLIGHT = GameRuleRegistry.register("noCommandsOnFlight", class_1928.class_5198.field_24094, GameRuleFactory.createBooleanRule(false));

        // The command tree is added from the registration event, so it is registered whenever that
        // event fires rather than once at init.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            registerCommands(dispatcher);
        });
    }

    private void registerCommands(CommandDispatcher<class_2168> dispatcher) {

        // One literal tree where each subcommand has its own executes and takes no arguments; the
        // root /fly has no executes of its own.
        dispatcher.register(class_2170.method_9247("fly")
                .then(class_2170.method_9247("on")
                        .executes(context -> {
                            class_3222 player = context.getSource().method_44023();
                            // A source with no player, such as the server console, gets 0 and no
                            // message.
                            if (player == null) return 0;
                            // Worked case: a source failing this check with the rule false is
                            // denied and gets 0; the same source with the rule true proceeds.
                            boolean runByOp = context.getSource().method_9259(2);
                            boolean gamerule = player.method_51469().method_8450().method_20746(NO_COMMANDS_ON_FLIGHT).method_20753();
                            if (runByOp || gamerule) {
                                // Checking the flag first means a repeated /fly on leaves
                                // abilities untouched and only sends a notice.
                                if (player.method_31549().field_7478) {
                                    player.method_43496(class_2561.method_43470("You already have flight toggled on"));
                                } else {
                                    player.method_31549().field_7478 = true;
                                    // Called only after the flag actually changes, never on the
                                    // already-on path.
                                    player.method_7355();
                                    player.method_7353(class_2561.method_43470("Flight §a§lENABLED§r"), false);
                                }
                                // Returns 1 both when flight changes and when it was already on;
                                // only a denied or player-less run returns 0.
                                return 1;
                            } else {
                                player.method_7353(class_2561.method_43470("You cannot toggle flight right now, because you do not have admin privileges."), false);
                                return 0;
                            }
                        }))
                .then(class_2170.method_9247("off")
                        .executes(context -> {
                            class_3222 player = context.getSource().method_44023();
                            if (player == null) return 0;
                            boolean runByOp = context.getSource().method_9259(2);
                            boolean gamerule = player.method_51469().method_8450().method_20746(NO_COMMANDS_ON_FLIGHT).method_20753();
                            if (runByOp || gamerule) {
                                // Mirrors the on handler: an already-off player only gets a notice
                                // and nothing is changed.
                                if (!player.method_31549().field_7478) {
                                    player.method_43496(class_2561.method_43470("You already have flight toggled off."));
                                } else {
                                    player.method_31549().field_7478 = false;
                                    // Off also clears field_7479, which on never sets, so both
                                    // flags end false.
                                    player.method_31549().field_7479 = false;
                                    // Runs after both flags are set, so it sees their final
                                    // values.
                                    player.method_7355();
                                    // Adds -0.1 on y only, and only in the branch that actually
                                    // turns flight off.
                                    player.method_5762(0.0, -0.1, 0.0);
                                    player.method_7353(class_2561.method_43470("Flight §c§lDISABLED§r"), false);
                                }
                                return 1;
                            } else {
                                // This denial text matches the on handler's, so wording changes
                                // must be made in both places.
                                player.method_7353(class_2561.method_43470("You cannot toggle flight right now, because you do not have admin privileges."), false);
                                return 0;
                            }
                        }))
                .then(class_2170.method_9247("status")
                        .executes(context -> {
                                    class_3222 player = context.getSource().method_44023();
                                    if (player == null) return 0;
                                    // The rule is read here only to report it; status never checks
                                    // permission, so any player can run it.
                                    boolean gamerule = player.method_51469().method_8450().method_20746(NO_COMMANDS_ON_FLIGHT).method_20753();
                                    if (player.method_31549().field_7478) {
                                        player.method_43496(class_2561.method_43470("Flight is toggled on for you."));
                                    } else {
                                        player.method_43496(class_2561.method_43470("Flight is toggled off for you."));
                                    }
                                    if (gamerule) {
                                        player.method_43496(class_2561.method_43470("You can toggle flight without admin privileges."));
                                    } else {
                                        player.method_43496(class_2561.method_43470("You cannot toggle flight without admin privileges."));
                                    }
                                    // Returns 1 for every player, whatever the flag or rule value.
                                    return 1;
                                }
                        )));
    }
}
