package com.zenvonor.util;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Extra armor points per player, by the player's UUID.
 */
public class ProtectionArmorBonus {

    public static final Map<UUID, Float> BONUS_MAP = new ConcurrentHashMap<>();
}
