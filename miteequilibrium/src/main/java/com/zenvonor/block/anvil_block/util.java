package com.zenvonor.block.anvil_block;

public class util {

    /**
     * Stage of wear: 0 above two thirds of the maximum durability (nothing to repair), 1 above one
     * third, 2 at or below one third.
     */
    public static int getPhaseFromDurability(int maxDurability, int durability) {
        if (durability * 3 > maxDurability * 2) {
            return 0;
        }
        return durability * 3 > maxDurability ? 1 : 2;
    }
}
