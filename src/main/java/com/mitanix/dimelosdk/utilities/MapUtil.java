package com.mitanix.dimelosdk.utilities;

public class MapUtil
{
    /**
     * Calculate the bounding box
     * @param latitude Latitude in degree
     * @param longitude Longitude in degree
     * @param distance Distance up to latitude/longitude in meters
     * @return array containing latitude min, longitude min, latitude max, longitude max
     */
    public static double[] getBoundingBox(double latitude, double longitude, double distance)
    {
        // Returned order is latitude min, longitude min, latitude max, longitude max.
        double[] boundingBox = new double[4];

        /*
         * Kilometers of one degree of longitude at the given latitude
         */
        final double kmOneDegree = 110.572833 * Math.cos(Math.toRadians(latitude));

        final double kmToleranceOneDegree = 110.574235;

        // Distance is in meters, so it is divided by 1000 to match the kilometers-per-degree
        // values; 1000 m gives about 0.00904 degrees of latitude.
        final double toleranceLatitude = (distance/1000)/ kmToleranceOneDegree;
        final double toleranceLongitude = (distance/1000)/ kmOneDegree;

        boundingBox[0] = latitude - toleranceLatitude;
        boundingBox[1] = longitude - toleranceLongitude;
        boundingBox[2] = latitude + toleranceLatitude;
        boundingBox[3] = longitude + toleranceLongitude;
        return boundingBox;
    }
}
