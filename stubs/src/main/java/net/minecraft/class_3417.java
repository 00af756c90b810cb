package net.minecraft;

// Stand-in for SoundEvents.
public class class_3417 {
    /**
     * Only these events exist, far fewer than in Minecraft. Ids such as entity.zombie.ambient or
     * entity.zombie.death are not registered, so looking them up in field_41172 gives null here.
     */
    public static final class_3414 field_14633 = reg("entity.skeleton.shoot"), field_14548 = reg("entity.skeleton.step"),
            field_15057 = reg("entity.creeper.primed"), field_14850 = reg("entity.zombie.converted_to_drowned"),
            field_14986 = reg("entity.zombie.infect"), field_14562 = reg("entity.zombie.attack_wooden_door"),
            field_14742 = reg("entity.zombie.break_wooden_door"), field_14815 = reg("entity.villager.yes"),
            field_15008 = reg("entity.villager.no"), field_14933 = reg("entity.villager.trade"),
            field_14565 = reg("entity.witch.drink"), field_15067 = reg("entity.witch.throw"),
            field_14967 = reg("entity.enderman.stare"), field_14879 = reg("entity.enderman.teleport"),
            field_14713 = reg("entity.enderman.scream"), field_15231 = reg("entity.ghast.shoot"),
            field_15130 = reg("entity.ghast.warn"), field_14958 = reg("entity.ghast.scream"),
            field_15238 = reg("entity.phantom.swoop"), field_14729 = reg("entity.phantom.bite"),
            field_15237 = reg("block.water.ambient"), field_14951 = reg("ambient.underwater.loop"),
            field_14834 = reg("item.bucket.empty"), field_15126 = reg("item.bucket.fill"),
            field_15021 = reg("block.lava.ambient"), field_14576 = reg("block.lava.pop"),
            field_15010 = reg("item.bucket.empty_lava"), field_15202 = reg("item.bucket.fill_lava"),
            field_14821 = reg("entity.generic.burn"), field_19198 = reg("block.lava.extinguish"),
            field_14802 = reg("block.portal.ambient"), field_14669 = reg("block.portal.trigger"),
            field_14716 = reg("block.portal.travel"), field_15045 = reg("block.beacon.ambient"),
            field_15015 = reg("ui.button.click"), field_14946 = reg("weather.rain"), field_15020 = reg("weather.rain.above"),
            field_14865 = reg("entity.lightning_bolt.thunder"), field_14956 = reg("entity.lightning_bolt.impact");

    static class_3414 reg(String path) {
        class_2960 id = class_2960.method_60655("minecraft", path);
        return class_7923.field_41172.register(id, new class_3414(id));
    }
}
