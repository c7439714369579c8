// Stand-in for the game's server and mod loader: runs typed lines as one player's commands.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import java.util.Arrays;
import java.util.Scanner;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class StandInServer {
    // Starts the entrypoint that fabric.mod.json names and fires command registration into a new dispatcher.
    public static CommandDispatcher<class_2168> load() throws Exception {
        // Only the first class listed under main is started, whereas Fabric Loader initializes
        // every main entrypoint.
        String main = new String(StandInServer.class.getResourceAsStream("/fabric.mod.json").readAllBytes()).replaceAll("(?s).*\"main\"\\s*:\\s*\\[\\s*\"([^\"]+).*", "$1");
        ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        // Listeners receive null for registry access and environment, unlike in the game.
        CommandRegistrationCallback.EVENT.forEach(listener -> listener.register(dispatcher, null, null));
        return dispatcher;
    }

    public static void main(String[] args) throws Exception {
        CommandDispatcher<class_2168> dispatcher = load();
        class_3222 player = new class_3222();
        int level = 0;
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); player.messages.clear()) {
            String line = in.nextLine().replaceFirst("^/", "");
            String[] words = line.split(" ");
            try {
                System.out.print(switch (words[0]) {
                    case "op" -> level = 4;
                    case "deop" -> level = 0;
                    case "gamerule" -> player.method_51469().method_8450().method_20746(class_1928.RULES.get(words[1])).value = words[2].equals("true");
                    default -> dispatcher.execute(line, new class_2168(player, level));
                });
            } catch (RuntimeException e) {
                System.out.print(e.getMessage());
            }
            System.out.println(" " + player.messages + " " + player.told + " " + Arrays.toString(player.velocity));
        }
    }
}
