/*
 * A skeleton-like hostile mob that spawns with either a bow or an iron dagger and a full set of
 * ancient-metal chainmail, and aims its arrows with an upward lift. On spawn it equips gear,
 * enchants it, and then calls updateAttackType, so its attack style matches the weapon it ended up
 * holding. It takes no damage from other LongDeadEntity attackers, and when it is killed by a
 * creeper that passes the creeper's drop check, it drops an extra item. Its goal lists set its
 * movement, its fleeing and its choice of targets, while its sound overrides give it its own
 * sounds.
 */
package com.zenvonor.entity.mob;

import com.zenvonor.item.Armors;
import com.zenvonor.item.Tools;
import com.zenvonor.util.XpHashMap;

import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1338;
import net.minecraft.class_1344;
import net.minecraft.class_1361;
import net.minecraft.class_1384;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1439;
import net.minecraft.class_1493;
import net.minecraft.class_1548;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1675;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

public class LongDeadEntity extends ModAbstractSkeletonEntity {

    public LongDeadEntity(class_1299<? extends ModAbstractSkeletonEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected class_3414 getStepSound() {
        return class_3417.field_14548;
    }

    protected int method_6110() {
        // Experience comes from XpHashMap's value for level 2 rather than from a fixed number.
        return XpHashMap.getXpForLevel(2);
    }

    @Override
    public void method_7105(class_1309 target, float pullProgress) {
        // The hand holding the bow decides which stack supplies the arrow type.
        class_1799 bowStack = this.method_5998(class_1675.method_18812(this, class_1802.field_8102));
        class_1799 arrowStack = this.method_18808(bowStack);
        class_1665 persistentProjectileEntity = this.createArrowProjectile(arrowStack, pullProgress, bowStack);
        double deltaX = target.method_23317() - this.method_23317();
        // Aims at one third of the target's height, measured from the arrow's own spawn height.
        double deltaY = target.method_23323(0.3333333333333333) - persistentProjectileEntity.method_23318();
        double deltaZ = target.method_23321() - this.method_23321();
        double horizontalDistance = Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
        // The lift grows with range: at 10 blocks horizontal distance, 2 is added to deltaY. Speed
        // is 1.6 and divergence is 0, so there is no random spread.
        persistentProjectileEntity.method_7485(deltaX, deltaY + horizontalDistance * 0.2F, deltaZ, 1.6F, 0.0F);
        // The random float is in [0,1), so the pitch falls between about 0.83 and 1.25.
        this.method_5783(class_3417.field_14633, 1.0F, 1.0F / (this.method_59922().method_43057() * 0.4F + 0.8F));
        this.method_37908().method_8649(persistentProjectileEntity);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
    }

    @Override
    protected class_5321<class_52> method_5991() {
        return class_5321.method_29179(class_7924.field_50079, class_2960.method_60655("miteequilibrium", "entity/longdead"));
    }


    @Override
    public void method_6078(class_1282 damageSource) {
        super.method_6078(damageSource);
    }

    protected void method_5959() {
        // Lower numbers give higher priority. The two goals at priority 3 share that level, and
        // the wolf-avoid goal uses range 6 with speeds 1.0 and 1.2.
        this.field_6201.method_6277(2, new class_1384(this));
        this.field_6201.method_6277(3, new class_1344(this, 1.0));
        this.field_6201.method_6277(3, new class_1338<>(this, class_1493.class, 6.0F, 1.0, 1.2));
        this.field_6201.method_6277(5, new class_1394(this, 1.0));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
        // Target selection first handles whoever hurt it, then players, then the class_1439 type.
        this.field_6185.method_6277(1, new class_1399(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1439.class, true));
    }

    @Override
    protected void method_5964(class_5819 random, class_1266 localDifficulty) {
        super.method_5964(random, localDifficulty);
        // Gives a 50/50 chance of a bow or an iron dagger, which updateAttackType later turns into
        // ranged or melee behaviour.
        if (this.method_59922().method_43048(2) == 0) {
            this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8102));
        } else {
            this.method_5673(class_1304.field_6173, new class_1799(Tools.IRON_DAGGER));
        }
        this.method_5673(class_1304.field_6174, new class_1799(Armors.ANCIENT_METAL_CHAINMAIL_CHEST_PLATE));
        this.method_5673(class_1304.field_6166, new class_1799(Armors.ANCIENT_METAL_CHAINMAIL_BOOTS));
        this.method_5673(class_1304.field_6172, new class_1799(Armors.ANCIENT_METAL_CHAINMAIL_LEGGINGS));
        this.method_5673(class_1304.field_6169, new class_1799(Armors.ANCIENT_METAL_CHAINMAIL_HELMET));
    }

    @Override
    @Nullable
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
        entityData = super.method_5943(world, difficulty, spawnReason, entityData);


        class_5819 random = world.method_8409();
        // Equipment has to be set before enchanting and before updateAttackType, because both of
        // these read the held items.
        this.method_5964(random, difficulty);
        this.method_5984(world, random, difficulty);

        this.updateAttackType();

        // Lets the mob pick up items it finds.
        this.method_5952(true);

        return entityData;
    }

    public boolean method_32316() {
        // Always false, whatever the state.
        return false;
    }

    protected class_3414 method_5994() {
        return class_3417.field_15200;
    }

    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15069;
    }

    protected class_3414 method_6002() {
        return class_3417.field_14877;
    }

    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
        // Plays its own step sound at volume 0.15, whatever the block it steps on.
        this.method_5783(this.getStepSound(), 0.15F, 1.0F);
    }

    @Override
    public boolean method_5679(class_1282 damageSource) {
        // Only another LongDeadEntity as the attacker gives immunity, and every other source,
        // including ones with no attacker, goes to the parent check.
        if (damageSource.method_5529() instanceof LongDeadEntity) {
            return true;
        }

        return super.method_5679(damageSource);
    }

    @Override
    protected void method_6099(class_3218 world, class_1282 source, boolean causedByPlayer) {
        super.method_6099(world, source, causedByPlayer);

        // The extra drop needs a creeper killer whose method_7008 check passes; method_7002 is
        // then called on that creeper before the item drops.
        if (source.method_5529() instanceof class_1548 creeperEntity) {
            if (creeperEntity.method_7008()) {
                creeperEntity.method_7002();
                this.method_5706(class_1802.field_8398);
            }
        }

    }

}
