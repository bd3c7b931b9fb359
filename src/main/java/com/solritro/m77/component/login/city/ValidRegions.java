/*
 * Holds region data as nested plain objects: data wraps a list of City entries. Each City has a
 * category, group, set of index entries, region name and popular flag. Every field starts
 * non-null, and @Keep stops code shrinking from removing or renaming these classes and fields.
 */
package com.solritro.m77.component.login.city;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Keep
public class ValidRegions {
    public DataBean data = new DataBean();

    public DataBean getData() {
        return data;
    }

    @Keep
    public static class DataBean {
        public List<City> validRegions = new ArrayList<City>();

        public List<City> getValidRegions() {
            return validRegions;
        }

        @Keep
        public static class City {
            public String category = "";
            public String group = "";
            /**
             * Compared by exact set membership, both by the picker's filter and by the location
             * path match.
             */
            public Set<String> indexEntries = new HashSet<>();
            public String region = "";
            public boolean popular = false;

            public String getCategory() {
                return category;
            }

            public String getGroup() {
                return group;
            }

            public Set<String> getIndexEntries() {
                return indexEntries;
            }

            public String getRegion() {
                return region;
            }

            public boolean isPopular() {
                return popular;
            }
        }
    }
}
