/*
 * Describes a parameterless GraphQL query that fetches every achievement type, and maps the
 * response into immutable value objects using the Apollo runtime. The runtime asks the query for
 * its document, id, name and empty variables, then calls responseFieldMapper(), whose Data.Mapper
 * reads the list and delegates each element to GetAllAchievementType.Mapper and, through it, each
 * nested toast to AchievementToast.Mapper. Each value class keeps a static $responseFields array
 * that both its Mapper and its marshaller index by position, so reading and writing share one
 * field order. Each class also caches its toString and hashCode results in transient volatile
 * fields after the first call.
 */
package api;

import api.type.AchievementRarity;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.internal.QueryDocumentMinifier;

import java.util.Collections;
import java.util.List;

/**
 * Both the Data and the wrapped-data type parameters are Data, so wrapData can hand back its
 * argument unchanged. Variables are always the runtime's empty variables because the query takes
 * no arguments.
 */
public final class AllAchievementTypeQuery implements Query<AllAchievementTypeQuery.Data, AllAchievementTypeQuery.Data, Operation.Variables> {
    /**
     * Fixed identifier string handed out unchanged by operationId(); it is not computed from the
     * document at run time.
     */
    public static final String OPERATION_ID = "dfa27ce6ba17d4fd7e8f4f5780d46347bd1b2ed2cf6e90b9225d35eea90e8cf2";
    /**
     * The text is minified once at class load. It selects __typename at both levels so the mappers
     * can fill the non-null __typename fields, and the field list here must stay aligned with the
     * $responseFields arrays below.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query AllAchievementTypeQuery {\n  getAllAchievementType {\n    __typename\n    descriptionText\n    effectiveTime\n    exId\n    iconUrl\n    name\n    obtained\n    rarity\n    rarityName\n    rarityTextColor\n    achievementToast {\n      __typename\n      count\n      text\n    }\n  }\n}");
    /**
     * A single shared anonymous instance, so every query object reports the same operation name.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "AllAchievementTypeQuery";
        }
    };
    /**
     * Set once in the constructor and never replaced.
     */
    public final Operation.Variables variables;

    /**
     * Takes no parameters; builder().build() produces an equivalent object.
     */
    public AllAchievementTypeQuery() {
        this.variables = Operation.EMPTY_VARIABLES;
    }

    public String operationId() {
        return OPERATION_ID;
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Identity mapping, possible because the wrapped and unwrapped data types are the same class.
     */
    public AllAchievementTypeQuery.Data wrapData(AllAchievementTypeQuery.Data data) {
        return data;
    }

    public Operation.Variables variables() {
        return this.variables;
    }

    /**
     * A new Data.Mapper is returned on every call, so each parse gets its own chain of nested
     * mappers.
     */
    public ResponseFieldMapper<AllAchievementTypeQuery.Data> responseFieldMapper() {
        return new AllAchievementTypeQuery.Data.Mapper();
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The returned Builder has no setters because the query has no variables.
     */
    public static AllAchievementTypeQuery.Builder builder() {
        return new AllAchievementTypeQuery.Builder();
    }

    /**
     * One achievement type entry from the response list. All fields are final and set only by the
     * constructor, so the cached toString and hashCode stay consistent with the field values.
     */
    public static class GetAllAchievementType {
        /**
         * The position of each entry is its meaning: index 0 is __typename through index 10 for
         * achievementToast, and map() and marshal() both rely on that order.
         */
        public static final ResponseField[] $responseFields;
        public final String __typename;
        public final String descriptionText;
        public final String effectiveTime;
        public final String exId;
        public final String iconUrl;
        public final String name;
        public final boolean obtained;
        public final AchievementRarity rarity;
        public final String rarityName;
        public final String rarityTextColor;
        public final AllAchievementTypeQuery.AchievementToast achievementToast;
        /**
         * Lazy caches for toString and hashCode. $hashCodeMemoized distinguishes a computed hash
         * of 0 from one that has not been computed yet.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked and rejects null; every other reference field may be null,
         * matching the optional flags in $responseFields.
         */
        public GetAllAchievementType(String __typename, String descriptionText, String effectiveTime, String exId, String iconUrl, String name, boolean obtained, AchievementRarity rarity, String rarityName, String rarityTextColor, AllAchievementTypeQuery.AchievementToast achievementToast) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.descriptionText = descriptionText;
            this.effectiveTime = effectiveTime;
            this.exId = exId;
            this.iconUrl = iconUrl;
            this.name = name;
            this.obtained = obtained;
            this.rarity = rarity;
            this.rarityName = rarityName;
            this.rarityTextColor = rarityTextColor;
            this.achievementToast = achievementToast;
        }

        public String __typename() {
            return this.__typename;
        }

        public String descriptionText() {
            return this.descriptionText;
        }

        public String effectiveTime() {
            return this.effectiveTime;
        }

        public String exId() {
            return this.exId;
        }

        public String iconUrl() {
            return this.iconUrl;
        }

        public String name() {
            return this.name;
        }

        public boolean obtained() {
            return this.obtained;
        }

        public AchievementRarity rarity() {
            return this.rarity;
        }

        public String rarityName() {
            return this.rarityName;
        }

        public String rarityTextColor() {
            return this.rarityTextColor;
        }

        public AllAchievementTypeQuery.AchievementToast achievementToast() {
            return this.achievementToast;
        }

        /**
         * Writes the fields back in the same index order used when reading, turning each value
         * object into response output again.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AllAchievementTypeQuery.GetAllAchievementType.$responseFields[0], AllAchievementTypeQuery.GetAllAchievementType.this.__typename);
                    writer.writeString(AllAchievementTypeQuery.GetAllAchievementType.$responseFields[1], AllAchievementTypeQuery.GetAllAchievementType.this.descriptionText);
                    writer.writeString(AllAchievementTypeQuery.GetAllAchievementType.$responseFields[2], AllAchievementTypeQuery.GetAllAchievementType.this.effectiveTime);
                    writer.writeString(AllAchievementTypeQuery.GetAllAchievementType.$responseFields[3], AllAchievementTypeQuery.GetAllAchievementType.this.exId);
                    writer.writeString(AllAchievementTypeQuery.GetAllAchievementType.$responseFields[4], AllAchievementTypeQuery.GetAllAchievementType.this.iconUrl);
                    writer.writeString(AllAchievementTypeQuery.GetAllAchievementType.$responseFields[5], AllAchievementTypeQuery.GetAllAchievementType.this.name);
                    writer.writeBoolean(AllAchievementTypeQuery.GetAllAchievementType.$responseFields[6], AllAchievementTypeQuery.GetAllAchievementType.this.obtained);
                    // The enum is written as its raw string value, the reverse of the safeValueOf
                    // conversion in Mapper.map, and a null rarity is written as null.
                    writer.writeString(AllAchievementTypeQuery.GetAllAchievementType.$responseFields[7], AllAchievementTypeQuery.GetAllAchievementType.this.rarity != null ? AllAchievementTypeQuery.GetAllAchievementType.this.rarity.rawValue() : null);
                    writer.writeString(AllAchievementTypeQuery.GetAllAchievementType.$responseFields[8], AllAchievementTypeQuery.GetAllAchievementType.this.rarityName);
                    writer.writeString(AllAchievementTypeQuery.GetAllAchievementType.$responseFields[9], AllAchievementTypeQuery.GetAllAchievementType.this.rarityTextColor);
                    // The nested toast writes itself through its own marshaller. When the toast is
                    // null, null is passed in place of a marshaller.
                    writer.writeObject(AllAchievementTypeQuery.GetAllAchievementType.$responseFields[10], AllAchievementTypeQuery.GetAllAchievementType.this.achievementToast != null ? AllAchievementTypeQuery.GetAllAchievementType.this.achievementToast.marshaller() : null);
                }
            };
        }

        /**
         * Built on the first call and then reused. The nested toast is rendered through its own
         * cached toString.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "GetAllAchievementType{__typename=" + this.__typename + ", " + "descriptionText=" + this.descriptionText + ", " + "effectiveTime=" + this.effectiveTime + ", " + "exId=" + this.exId + ", " + "iconUrl=" + this.iconUrl + ", " + "name=" + this.name + ", " + "obtained=" + this.obtained + ", " + "rarity=" + this.rarity + ", " + "rarityName=" + this.rarityName + ", " + "rarityTextColor=" + this.rarityTextColor + ", " + "achievementToast=" + this.achievementToast + "}";
            }

            return this.$toString;
        }

        /**
         * Compares every field. __typename is dereferenced directly because the constructor
         * guarantees it is non-null, while the other references use the null-safe pattern in which
         * two nulls count as equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof AllAchievementTypeQuery.GetAllAchievementType) {
                    AllAchievementTypeQuery.GetAllAchievementType type = (AllAchievementTypeQuery.GetAllAchievementType)o;
                    // obtained is a primitive, so it is compared with == rather than equals.
                    if (this.__typename.equals(type.__typename) && (this.descriptionText == null ? type.descriptionText == null : this.descriptionText.equals(type.descriptionText)) && (this.effectiveTime == null ? type.effectiveTime == null : this.effectiveTime.equals(type.effectiveTime)) && (this.exId == null ? type.exId == null : this.exId.equals(type.exId)) && (this.iconUrl == null ? type.iconUrl == null : this.iconUrl.equals(type.iconUrl)) && (this.name == null ? type.name == null : this.name.equals(type.name)) && this.obtained == type.obtained && (this.rarity == null ? type.rarity == null : this.rarity.equals(type.rarity)) && (this.rarityName == null ? type.rarityName == null : this.rarityName.equals(type.rarityName)) && (this.rarityTextColor == null ? type.rarityTextColor == null : this.rarityTextColor.equals(type.rarityTextColor)) && (this.achievementToast == null ? type.achievementToast == null : this.achievementToast.equals(type.achievementToast))) {
                        return true;
                    }
                }

                return false;
            }
        }

        /**
         * Folds each field in turn by multiplying by 1000003 and then XOR-ing in the field's hash,
         * with null fields contributing 0. The first step gives 1 * 1000003 = 1000003, which is
         * then XOR-ed with the __typename hash. Overflow wraps silently as int arithmetic.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.descriptionText == null ? 0 : this.descriptionText.hashCode();
                h *= 1000003;
                h ^= this.effectiveTime == null ? 0 : this.effectiveTime.hashCode();
                h *= 1000003;
                h ^= this.exId == null ? 0 : this.exId.hashCode();
                h *= 1000003;
                h ^= this.iconUrl == null ? 0 : this.iconUrl.hashCode();
                h *= 1000003;
                h ^= this.name == null ? 0 : this.name.hashCode();
                h *= 1000003;
                // Boolean.hashCode yields 1231 for true and 1237 for false, so obtained always
                // changes the hash.
                h ^= Boolean.valueOf(this.obtained).hashCode();
                h *= 1000003;
                h ^= this.rarity == null ? 0 : this.rarity.hashCode();
                h *= 1000003;
                h ^= this.rarityName == null ? 0 : this.rarityName.hashCode();
                h *= 1000003;
                h ^= this.rarityTextColor == null ? 0 : this.rarityTextColor.hashCode();
                h *= 1000003;
                h ^= this.achievementToast == null ? 0 : this.achievementToast.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // The fourth argument marks a field as optional. Only __typename and obtained are
            // required here, and rarity is declared as a plain string because it is converted to
            // the enum by hand.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("descriptionText", "descriptionText", null, true, Collections.emptyList()), ResponseField.forString("effectiveTime", "effectiveTime", null, true, Collections.emptyList()), ResponseField.forString("exId", "exId", null, true, Collections.emptyList()), ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forBoolean("obtained", "obtained", null, false, Collections.emptyList()), ResponseField.forString("rarity", "rarity", null, true, Collections.emptyList()), ResponseField.forString("rarityName", "rarityName", null, true, Collections.emptyList()), ResponseField.forString("rarityTextColor", "rarityTextColor", null, true, Collections.emptyList()), ResponseField.forObject("achievementToast", "achievementToast", null, true, Collections.emptyList())};
        }

        /**
         * Turns one response object into a GetAllAchievementType by reading fields strictly in
         * $responseFields order.
         */
        public static final class Mapper implements ResponseFieldMapper<AllAchievementTypeQuery.GetAllAchievementType> {
            /**
             * Created once per Mapper and reused for every nested toast that this Mapper reads.
             */
            public final AllAchievementTypeQuery.AchievementToast.Mapper achievementToastFieldMapper = new AllAchievementTypeQuery.AchievementToast.Mapper();

            public Mapper() {
            }

            public AllAchievementTypeQuery.GetAllAchievementType map(ResponseReader reader) {
                String __typename = reader.readString(AllAchievementTypeQuery.GetAllAchievementType.$responseFields[0]);
                String descriptionText = reader.readString(AllAchievementTypeQuery.GetAllAchievementType.$responseFields[1]);
                String effectiveTime = reader.readString(AllAchievementTypeQuery.GetAllAchievementType.$responseFields[2]);
                String exId = reader.readString(AllAchievementTypeQuery.GetAllAchievementType.$responseFields[3]);
                String iconUrl = reader.readString(AllAchievementTypeQuery.GetAllAchievementType.$responseFields[4]);
                String name = reader.readString(AllAchievementTypeQuery.GetAllAchievementType.$responseFields[5]);
                boolean obtained = reader.readBoolean(AllAchievementTypeQuery.GetAllAchievementType.$responseFields[6]);
                String rarityValue = reader.readString(AllAchievementTypeQuery.GetAllAchievementType.$responseFields[7]);
                // safeValueOf is called only for a non-null string, so an absent rarity stays null
                // rather than being passed to the enum lookup.
                AchievementRarity rarity = rarityValue != null ? AchievementRarity.safeValueOf(rarityValue) : null;
                String rarityName = reader.readString(AllAchievementTypeQuery.GetAllAchievementType.$responseFields[8]);
                String rarityTextColor = reader.readString(AllAchievementTypeQuery.GetAllAchievementType.$responseFields[9]);
                // readObject invokes the callback only for the nested object, delegating parsing
                // to the shared toast mapper.
                AllAchievementTypeQuery.AchievementToast achievementToast = reader.readObject(AllAchievementTypeQuery.GetAllAchievementType.$responseFields[10], new ResponseReader.ObjectReader<AllAchievementTypeQuery.AchievementToast>() {
                    public AllAchievementTypeQuery.AchievementToast read(ResponseReader reader) {
                        return AllAchievementTypeQuery.GetAllAchievementType.Mapper.this.achievementToastFieldMapper.map(reader);
                    }
                });
                return new AllAchievementTypeQuery.GetAllAchievementType(__typename, descriptionText, effectiveTime, exId, iconUrl, name, obtained, rarity, rarityName, rarityTextColor, achievementToast);
            }
        }
    }

    /**
     * The toast payload nested inside an achievement type. Like its parent, it is immutable and
     * caches toString and hashCode.
     */
    public static class AchievementToast {
        public static final ResponseField[] $responseFields;
        public final String __typename;
        public final int count;
        public final String text;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        /**
         * __typename must be non-null, while text may be null. count is a primitive, so it is
         * never null.
         */
        public AchievementToast(String __typename, int count, String text) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.count = count;
            this.text = text;
        }

        public String __typename() {
            return this.__typename;
        }

        public int count() {
            return this.count;
        }

        public String text() {
            return this.text;
        }

        /**
         * Writes __typename, count and text at indices 0, 1 and 2, the same order that Mapper.map
         * reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AllAchievementTypeQuery.AchievementToast.$responseFields[0], AllAchievementTypeQuery.AchievementToast.this.__typename);
                    writer.writeInt(AllAchievementTypeQuery.AchievementToast.$responseFields[1], AllAchievementTypeQuery.AchievementToast.this.count);
                    writer.writeString(AllAchievementTypeQuery.AchievementToast.$responseFields[2], AllAchievementTypeQuery.AchievementToast.this.text);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AchievementToast{__typename=" + this.__typename + ", " + "count=" + this.count + ", " + "text=" + this.text + "}";
            }

            return this.$toString;
        }

        /**
         * The count values are compared with ==, and text uses the null-safe comparison in which
         * two nulls are equal.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof AllAchievementTypeQuery.AchievementToast) {
                    AllAchievementTypeQuery.AchievementToast toast = (AllAchievementTypeQuery.AchievementToast)o;
                    if (this.__typename.equals(toast.__typename) && this.count == toast.count && (this.text == null ? toast.text == null : this.text.equals(toast.text))) {
                        return true;
                    }
                }

                return false;
            }
        }

        /**
         * Same fold as the parent class. For example, with count 3 and text null, the steps run h
         * = 1000003 ^ hash(__typename), then h = h * 1000003 ^ 3, then h = h * 1000003 ^ 0.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // The int count is XOR-ed in directly as its own hash.
                h ^= this.count;
                h *= 1000003;
                h ^= this.text == null ? 0 : this.text.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // count is declared required, consistent with its primitive type, and text is the only
            // optional field.
            $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("count", "count", null, false, Collections.emptyList()), ResponseField.forString("text", "text", null, true, Collections.emptyList())};
        }

        /**
         * Stateless: it reads the three fields and builds the toast, so a single instance can be
         * reused across many reads.
         */
        public static final class Mapper implements ResponseFieldMapper<AllAchievementTypeQuery.AchievementToast> {
            public Mapper() {
            }

            public AllAchievementTypeQuery.AchievementToast map(ResponseReader reader) {
                String __typename = reader.readString(AllAchievementTypeQuery.AchievementToast.$responseFields[0]);
                int count = reader.readInt(AllAchievementTypeQuery.AchievementToast.$responseFields[1]);
                String text = reader.readString(AllAchievementTypeQuery.AchievementToast.$responseFields[2]);
                return new AllAchievementTypeQuery.AchievementToast(__typename, count, text);
            }
        }
    }

    /**
     * Root of the response, holding the single getAllAchievementType field that Data.Mapper fills
     * and that the runtime receives through wrapData.
     */
    public static class Data implements Operation.Data {
        public static final ResponseField[] $responseFields;
        /**
         * May be null because the list field is declared optional in $responseFields.
         */
        public final List<AllAchievementTypeQuery.GetAllAchievementType> getAllAchievementType;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        /**
         * The list is stored as passed, with no copy and no null check.
         */
        public Data(List<AllAchievementTypeQuery.GetAllAchievementType> getAllAchievementType) {
            this.getAllAchievementType = getAllAchievementType;
        }

        public List<AllAchievementTypeQuery.GetAllAchievementType> getAllAchievementType() {
            return this.getAllAchievementType;
        }

        /**
         * Writes the list by asking each element for its own marshaller, so the element order is
         * preserved.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // The unchecked cast is needed because the ListWriter callback receives a raw
                    // List.
                    writer.writeList(AllAchievementTypeQuery.Data.$responseFields[0], AllAchievementTypeQuery.Data.this.getAllAchievementType, new ResponseWriter.ListWriter() {
                        public void write(List it, ResponseWriter.ListItemWriter listItemWriter) {
                            for (AllAchievementTypeQuery.GetAllAchievementType el : (List<AllAchievementTypeQuery.GetAllAchievementType>) it) {
                                listItemWriter.writeObject(el.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{getAllAchievementType=" + this.getAllAchievementType + "}";
            }

            return this.$toString;
        }

        /**
         * Two Data objects are equal when both lists are null or when the lists are equal element
         * by element, using GetAllAchievementType.equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof AllAchievementTypeQuery.Data) {
                    AllAchievementTypeQuery.Data data = (AllAchievementTypeQuery.Data)o;
                    if (this.getAllAchievementType == null ? data.getAllAchievementType == null : this.getAllAchievementType.equals(data.getAllAchievementType)) {
                        return true;
                    }
                }

                return false;
            }
        }

        /**
         * With a null list the result is 1 * 1000003 ^ 0 = 1000003. Otherwise the list's own
         * hashCode, which combines the element hashes, is XOR-ed in.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.getAllAchievementType == null ? 0 : this.getAllAchievementType.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // Single entry for the root list. The list itself is optional, which is why Data
            // accepts a null list.
            $responseFields = new ResponseField[]{ResponseField.forList("getAllAchievementType", "getAllAchievementType", null, true, Collections.emptyList())};
        }

        /**
         * Entry point handed to the runtime. It holds one element mapper, which is reused for
         * every item in the list.
         */
        public static final class Mapper implements ResponseFieldMapper<AllAchievementTypeQuery.Data> {
            public final AllAchievementTypeQuery.GetAllAchievementType.Mapper getAllAchievementTypeFieldMapper = new AllAchievementTypeQuery.GetAllAchievementType.Mapper();

            public Mapper() {
            }

            public AllAchievementTypeQuery.Data map(ResponseReader reader) {
                // For each list item, readList calls the ListReader, which reads the item as an
                // object and passes it to the shared element mapper.
                List<AllAchievementTypeQuery.GetAllAchievementType> getAllAchievementType = reader.readList(AllAchievementTypeQuery.Data.$responseFields[0], new ResponseReader.ListReader<AllAchievementTypeQuery.GetAllAchievementType>() {
                    public AllAchievementTypeQuery.GetAllAchievementType read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<AllAchievementTypeQuery.GetAllAchievementType>() {
                            public AllAchievementTypeQuery.GetAllAchievementType read(ResponseReader reader) {
                                return AllAchievementTypeQuery.Data.Mapper.this.getAllAchievementTypeFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The list produced by the reader is wrapped as-is.
                return new AllAchievementTypeQuery.Data(getAllAchievementType);
            }
        }
    }

    /**
     * Holds no state, and each build() returns a new query.
     */
    public static final class Builder {
        public AllAchievementTypeQuery build() {
            return new AllAchievementTypeQuery();
        }
    }
}
