package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.*;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigBuilder;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

// Example: the game session, one action a line from standard input.
public class Main {
    static final List<AbstractConfigListEntry<?>> fields = new ArrayList<>();

    /**
     * Instead of launching the game, builds a client, runs the client entrypoints, then applies
     * one command per input line; any RuntimeException, such as a missing argument, an unknown
     * command or save before config, prints "cannot follow" and the loop goes on.
     */
    public static void main(String[] args) {
        class_310 client = new class_310();
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        ConfigBuilder screen = null;
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            Scanner a = new Scanner(line);
            try {
                switch (a.next()) {
                    case "block" -> client.field_1687.blocks.put(new class_2338(a.nextInt(), a.nextInt(), a.nextInt()), new class_2680(Objects.requireNonNull(class_7923.field_41175.get(id(a)))));
                    case "entity" -> {
                        class_1299 type = class_7923.field_41177.get(id(a));
                        class_1297 entity = type.factory().apply(type);
                        entity.x = a.nextDouble();
                        entity.y = a.nextDouble();
                        entity.z = a.nextDouble();
                        client.field_1687.entities.add(entity);
                    }
                    case "look" -> {
                        client.field_1724.yaw = a.nextFloat();
                        client.field_1724.pitch = a.nextFloat();
                    }
                    case "key" -> class_304.method_1416(a.nextInt(), a.next().equals("down"));
                    case "scroll" -> client.field_1729.method_1598(0, 0, a.nextDouble());
                    case "play" -> client.method_1483().method_4873(new class_1109(class_7923.field_41172.get(id(a)), 1.0f));
                    case "config" -> {
                        screen = (ConfigBuilder) FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null);
                        fields.clear();
                        screen.categories.values().forEach(category -> category.entries.forEach(Main::list));
                    }
                    case "set" -> {
                        AbstractConfigListEntry<?> field = fields.get(a.nextInt() - 1);
                        field.set(a.next());
                        if (field.error != null) System.out.println("error: " + field.error);
                    }
                    case "save" -> System.out.println(screen.save() ? "saved" : "save refused");
                    default -> throw new IllegalArgumentException();
                }
            } catch (RuntimeException e) {
                System.out.println("cannot follow: " + line);
            }
        }
    }

    static class_2960 id(Scanner a) {
        return class_2960.method_60655("minecraft", a.next().replace("minecraft:", ""));
    }

    static void list(AbstractConfigListEntry<?> entry) {
        fields.add(entry);
        System.out.println(fields.size() + ". " + entry.name.getString() + (entry.children == null ? ": " + entry.text() : ""));
        if (entry.children != null) entry.children.forEach(child -> list(child));
    }
}
