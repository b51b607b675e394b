package com.zenvonor.farlands;

public class FarlandsCoordinateHelper {


    public static final int BASE_DISTANCE = 12550824;
    public static int coordinateDistance = 50000;


    // Pushes coordinates beyond coordinateDistance out by BASE_DISTANCE while the Farlands world is active
    public static int adjustCoordinate(int coordinate) {
        // While the Farlands world is inactive, every coordinate is returned unchanged.
        if (!FarlandsWorldAccess.isActive())
            return coordinate;
        if (coordinate > coordinateDistance) {
            // 50001 maps to 12550825, and 60000 maps to 12560824; values within
            // ±coordinateDistance are untouched.
            return coordinate + BASE_DISTANCE - coordinateDistance;
        } else if (coordinate < -coordinateDistance) {
            return coordinate - BASE_DISTANCE + coordinateDistance;
        }
        return coordinate;
    }


}
