/*
 * Implements a falling anvil that faces one horizontal direction and keeps its wear in block state
 * as a durability from 0 to 64, plus a stage that util.getPhaseFromDurability derives from it. The
 * wear moves between block and item. Drops store it as item damage (64 minus durability), and
 * placement reads it back, so breaking and re-placing keeps it. Right-clicking with at least four
 * silver nuggets in the main hand restores about a third of the maximum. Any other use opens a
 * repair screen handler bound to this position.
 */
package com.zenvonor.block.anvil_block.silver_anvil_block;

import com.zenvonor.block.ModBlocksRegistry;
import com.zenvonor.block.UseBlockActionUtil;
import com.zenvonor.block.anvil_block.util;
import com.zenvonor.item.Metal;
import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.class_10;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2346;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2470;
import net.minecraft.class_2561;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3726;
import net.minecraft.class_3908;
import net.minecraft.class_3914;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_747;
import net.minecraft.class_8567;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

public class SilverAnvilBlock extends class_2346 {
    public static final MapCodec<SilverAnvilBlock> CODEC = method_54094(SilverAnvilBlock::new);
    public static final class_2753 FACING = class_2383.field_11177;
    /**
     * Cuboids are in sixteenths of a block. Each X_ part is the matching Z_ part with x and z
     * swapped, so both orientations match.
     */
    private static final class_265 BASE_SHAPE = class_2248.method_9541(2.0D,
            0.0D, 2.0D, 14.0D, 4.0D, 14.0D);
    private static final class_265 X_STEP_SHAPE = class_2248.method_9541(3.0D,
            4.0D, 4.0D, 13.0D, 5.0D, 12.0D);
    private static final class_265 X_STEM_SHAPE = class_2248.method_9541(4.0D,
            5.0D, 6.0D, 12.0D, 10.0D, 10.0D);
    private static final class_265 X_FACE_SHAPE = class_2248.method_9541(0.0D,
            10.0D, 3.0D, 16.0D, 16.0D, 13.0D);
    private static final class_265 Z_STEP_SHAPE = class_2248.method_9541(4.0D,
            4.0D, 3.0D, 12.0D, 5.0D, 13.0D);
    private static final class_265 Z_STEM_SHAPE = class_2248.method_9541(6.0D,
            5.0D, 4.0D, 10.0D, 10.0D, 12.0D);
    private static final class_265 Z_FACE_SHAPE = class_2248.method_9541(3.0D,
            10.0D, 0.0D, 13.0D, 16.0D, 16.0D);
    /**
     * These are filled in by the static block at the end, which runs after the part shapes above
     * have been initialized in textual order.
     */
    private static final class_265 X_AXIS_SHAPE;
    private static final class_265 Z_AXIS_SHAPE;
    private static final class_2561 TITLE;

    private static final float FALLING_BLOCK_ENTITY_DAMAGE_MULTIPLIER = 2.0F;
    private static final int FALLING_BLOCK_ENTITY_MAX_DAMAGE = 40;

    public static final int SILVER_ANVIL_MAX_DURABILITY = 64;

    /**
     * Remaining durability. An item with damage 0 places at 64, and repair clamps its result into
     * this range.
     */
    public static final class_2758 SILVER_ANVIL_DURABILITY_PROPERTY = class_2758.method_11867("silver_anvil_durability", 0, SILVER_ANVIL_MAX_DURABILITY);
    /**
     * The writes in method_9567 and method_55766 take the stage from util.getPhaseFromDurability,
     * so it agrees with the durability stored beside it.
     */
    public static final class_2758 SILVER_ANVIL_STAGE = class_2758.method_11867("silver_anvil_stage", 0, 2);

    public MapCodec<SilverAnvilBlock> method_53969() {
        return CODEC;
    }

    //初始化方块状态
    public SilverAnvilBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state faces north with full durability and stage 0. After a placement,
        // method_9567 overwrites it with values read from the item.
        this.method_9590(
                this.field_10647.method_11664()
                        .method_11657(FACING, class_2350.field_11043)
                        .method_11657(SILVER_ANVIL_DURABILITY_PROPERTY, SILVER_ANVIL_MAX_DURABILITY)
                        .method_11657(SILVER_ANVIL_STAGE, 0));
    }

    //方块遗落掉落物，通常为方块本身
    @Override
    protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 builder) {
        // 1. 获取方块本身的掉落

        List<class_1799> drops = super.method_9560(state, builder);
        // A loot table that yields nothing leaves no drop to carry the durability.
        if (drops.isEmpty()) return drops;
        // Only the first stack is kept and returned. The components written below make it
        // unstackable and carry the wear.
        class_1799 drop = drops.getFirst();

        // 2. 把方块的耐久写入掉落物

        drop.method_57379(class_9334.field_50071, 1);       // 最大堆叠数为1
        drop.method_57379(class_9334.field_50072, SILVER_ANVIL_MAX_DURABILITY); // 最大耐久64

        // Damage is the used-up part. Durability 40 in the block becomes damage 24 on the item,
        // and method_9567 turns that back into 40.
        drop.method_57379(class_9334.field_49629, SILVER_ANVIL_MAX_DURABILITY - state.method_11654(SilverAnvilBlock.SILVER_ANVIL_DURABILITY_PROPERTY));

        return List.of(drop);

    }

    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        // The client does nothing here; only the server rewrites the state and sends the messages.
        if (world.method_8608()) return;
        // 读取物品上的耐久数据
        int durability = SILVER_ANVIL_MAX_DURABILITY - itemStack.method_7919();
        int phase = util.getPhaseFromDurability(SILVER_ANVIL_MAX_DURABILITY, durability);



        // 聊天栏提示
        if (placer != null) {
            placer.method_43496(class_2561.method_30163("银砧使用状态:"+phase));
            placer.method_43496(class_2561.method_30163("银砧耐久:"+durability));
        }

        // 3. 基于 ModBlocksRegistry 里的方块新建状态
        world.method_8501(pos, ModBlocksRegistry.SILVER_ANVIL.method_9564()
                .method_11657(FACING, state.method_11654(FACING))
                .method_11657(SILVER_ANVIL_DURABILITY_PROPERTY, durability)
                .method_11657(SilverAnvilBlock.SILVER_ANVIL_STAGE, phase));
    }

    //玩家右键方块时
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // A blocked table passes the interaction on without acting.
        if (UseBlockActionUtil.isTableBlocked(world, pos, player)) return class_1269.field_5811;
        // The client reports success before looking at the held item, so only the server repairs
        // or opens the screen.
        if (world.field_9236) return class_1269.field_5812;

        // 检查玩家是否手持银粒
        if (player.method_6047().method_31574(Metal.silver_nugget)) {
            int durability = state.method_11654(SILVER_ANVIL_DURABILITY_PROPERTY);
            int beforePhase = util.getPhaseFromDurability(SILVER_ANVIL_MAX_DURABILITY, durability);// 0不可修复
            // Stage 0 refuses repair, and the use passes.
            if (beforePhase == 0) {
                return class_1269.field_5811;
            }

            class_1799 fixingItem = player.method_6047();
            int count = fixingItem.method_7947();

            // 修复需要4个银粒
            if (count < 4) {
                player.method_43496(class_2561.method_30163("需要4个银粒修复银砧"));
                return class_1269.field_5811;
            }
            // 计算新的状态
            int fixedDurability = Math.clamp((int)(durability + SILVER_ANVIL_MAX_DURABILITY*0.33), 0, SILVER_ANVIL_MAX_DURABILITY);
            int afterPhase = util.getPhaseFromDurability(SILVER_ANVIL_MAX_DURABILITY, fixedDurability);

            // 更新方块状态并提示
            world.method_8501(pos, ModBlocksRegistry.SILVER_ANVIL.method_9564()
                    .method_11657(FACING, state.method_11654(FACING))
                    .method_11657(SILVER_ANVIL_DURABILITY_PROPERTY, fixedDurability)
                    .method_11657(SilverAnvilBlock.SILVER_ANVIL_STAGE, afterPhase));
            player.method_43496(class_2561.method_30163("银砧使用状态:"+afterPhase));
            player.method_43496(class_2561.method_30163("银砧耐久:"+fixedDurability));

            // 非创造模式下才消耗银粒
            if (!player.method_7337()) {
                // Nuggets are removed after the state change. Creative players repair for free.
                fixingItem.method_7934(4);
            }

            // 简单的修复音效
            world.method_8396(null, pos, class_3417.field_14559, class_3419.field_15245, 1.0F, 1.0F);
            return class_1269.field_5812;
        }

        // Without nuggets in the main hand, the use opens the repair screen and counts the
        // interaction stat. It consumes the use, so the held item is not used on the block too.
        player.method_17355(state.method_26196(world, pos));
        player.method_7281(class_3468.field_21778);
        return class_1269.field_21466;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Every property set elsewhere in this class must be registered here, or setting it
        // throws.
        builder.method_11667(new class_2769[]{FACING, SILVER_ANVIL_DURABILITY_PROPERTY, SILVER_ANVIL_STAGE});
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Facing is the player's horizontal facing turned clockwise, so a player looking north
        // places it facing east. Durability and stage keep their defaults until method_9567.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10170());
    }

    @Nullable
    protected class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
        // Reached through state.method_26196 in method_55766. The handler gets a context for this
        // world and position, and TITLE is the translation key container.repair.
        return new class_747(
                (syncId, inventory, player) -> new SilverAnvilScreenHandler(syncId, inventory, class_3914.method_17392(world, pos)),
                TITLE
        );
    }

    //绘制体积
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_2350 direction = state.method_11654(FACING);
        // Facing east or west selects the X-axis shape, and north or south selects the Z-axis
        // shape.
        return direction.method_10166() == class_2350.class_2351.field_11048 ? X_AXIS_SHAPE : Z_AXIS_SHAPE;
    }

    //设置下落时对实体的伤害
    protected void method_10132(class_1540 entity) {
        // Hit damage grows by a factor of 2.0 with fall distance and is capped at 40.
        entity.method_6965(FALLING_BLOCK_ENTITY_DAMAGE_MULTIPLIER, FALLING_BLOCK_ENTITY_MAX_DAMAGE);
    }

    //下落方块落地时
    public void method_10127(class_1937 world, class_2338 pos, class_2680 fallingBlockState, class_2680 currentStateInPos, class_1540 fallingBlockEntity) {
        // World event 1031 plays at the landing position unless the falling entity is silent.
        // Event 1029 below is the counterpart for breaking on landing.
        if (!fallingBlockEntity.method_5701()) {
            world.method_20290(1031, pos, 0);
        }

    }

    //下落方块落地被摧毁时
    public void method_10129(class_1937 world, class_2338 pos, class_1540 fallingBlockEntity) {
        if (!fallingBlockEntity.method_5701()) {
            world.method_20290(1029, pos, 0);
        }

    }

    //造成伤害时
    public class_1282 method_32898(class_1297 attacker) {
        // The source comes from the attacker's own damage-source factory, with the attacker passed
        // as the source.
        return attacker.method_48923().method_48810(attacker);
    }

    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Only FACING is rotated; durability and stage carry over unchanged.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    //寻路时不可穿过
    protected boolean method_9516(class_2680 state, class_10 type) {
        // Returning false for every path type keeps mobs from routing through the anvil.
        return false;
    }

    //下落粒子颜色
    public int method_10130(class_2680 state, class_1922 world, class_2338 pos) {
        // The particle color is this state's map color at the position.
        return state.method_26205(world, pos).field_16011;
    }

    static {
        // For each axis, the base is joined with that axis's step, stem and face.
        X_AXIS_SHAPE = class_259.method_17786(BASE_SHAPE, new class_265[]{X_STEP_SHAPE, X_STEM_SHAPE, X_FACE_SHAPE});
        Z_AXIS_SHAPE = class_259.method_17786(BASE_SHAPE, new class_265[]{Z_STEP_SHAPE, Z_STEM_SHAPE, Z_FACE_SHAPE});
        TITLE = class_2561.method_43471("container.repair");
    }
}
