/*
 * Checks the mod's armour materials, metals, dagger and ancient metal chainmail by resolving them
 * from the game registries and through Host.stack, after Host.boot has run once.
 */
package com.zenvonor.item;

import com.zenvonor.Host;
import com.zenvonor.util.WeaponReachHelper;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

class ModItemsTest {

    @BeforeAll
    static void boot() {
        Host.boot();
    }

    /**
     * Looks up a material registered under the miteequilibrium namespace in registry field_48976.
     */
    private static class_1741 material(String id) {
        return class_7923.field_48976.method_10223(class_2960.method_60655("miteequilibrium", id));
    }

    @Test
    void sevenArmorMaterialsAreRegisteredAsWritten() {
        // For each of the seven materials the first layer's id must equal the material's own id;
        // the id is passed as the message so a failure names it.
        for (String id : List.of("copper", "mithril", "adamantium", "ancient_metal_chainmail", "silver", "gold", "ancient_metal")) {
            assertEquals(class_2960.method_60655("miteequilibrium", id), material(id).layers().getFirst().id(), id);
        }
        class_1741 adamantium = material("adamantium");
        // Map equality means adamantium has exactly these five defense entries and no others.
        assertEquals(Map.of(class_1738.class_8051.field_41937, 2, class_1738.class_8051.field_41936, 3, class_1738.class_8051.field_41935, 3,
                class_1738.class_8051.field_41934, 2, class_1738.class_8051.field_48838, 12), adamantium.defense());
        assertEquals(30, adamantium.enchantability());
        assertSame(class_3417.field_15103, adamantium.equipSound());
        assertEquals(3.0f, adamantium.toughness());
        assertEquals(0.1f, adamantium.knockbackResistance());
        // Repair ingredients differ by material: the mod's adamantium item, the game's field_8397
        // for gold, and an empty list for chainmail.
        assertEquals(List.of(Metal.adamantium), adamantium.repairIngredient().get().items());
        assertEquals(List.of(class_1802.field_8397), material("gold").repairIngredient().get().items());
        assertEquals(List.of(), material("ancient_metal_chainmail").repairIngredient().get().items());
        assertEquals(15, material("silver").enchantability());
    }

    @Test
    void metalsDaggerAndChainmailAreRegistered() {
        // Even flint and adamantium must resolve to the miteequilibrium namespace rather than the
        // game's own.
        for (String id : List.of("silver_nugget", "copper_nugget", "mithril_nugget", "adamantium", "ancient_metal", "flint")) {
            assertEquals(class_2960.method_60655("miteequilibrium", id), class_7923.field_41178.method_10221(Host.stack("miteequilibrium:" + id, 1).method_7909()));
        }
        assertSame(Metal.FLINT, Host.stack("miteequilibrium:flint", 1).method_7909());
        assertEquals(0.5f, WeaponReachHelper.getWeaponReachBonus(Host.stack("miteequilibrium:iron_dagger", 1)));
        assertSame(Tools.IRON_DAGGER, Host.stack("miteequilibrium:iron_dagger", 1).method_7909());
        // Parallel arrays: helmet 1, chestplate 2, leggings 1, boots 1, with the piece name
        // labelling any failure.
        int[] protection = {1, 2, 1, 1};
        String[] pieces = {"helmet", "chestplate", "leggings", "boots"};
        for (int i = 0; i < pieces.length; i++) {
            class_1738 armor = (class_1738) Host.stack("miteequilibrium:ancient_metal_chainmail_" + pieces[i], 1).method_7909();
            assertSame(ModArmorMaterials.ANCIENT_METAL_CHAINMAIL, armor.method_7686());
            assertEquals(protection[i], armor.method_7687(), pieces[i]);
        }
    }
}
