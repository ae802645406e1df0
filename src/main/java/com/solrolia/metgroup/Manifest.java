/*
 * Holds two package-scoped permission name strings as constants grouped in a nested permission
 * class.
 */
package com.solrolia.metgroup;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE =
            "com.solrolia.metgroup.permission.C2D_MESSAGE";
        public static final String RECEIVE_ADM_MESSAGE =
            "com.solrolia.metgroup.permission.RECEIVE_ADM_MESSAGE";
    }
}
