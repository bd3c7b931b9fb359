/*
 * Defines a GraphQL query, with no arguments, that fetches an ad configuration made of three
 * sections: launchScreen, feed and spotlight. Each section holds a nullable list of
 * provider/params pools and a required enabled flag. The Apollo runtime asks for
 * responseFieldMapper(), and the Data.Mapper it returns walks the response from Data to
 * GetAdsConfig to each section and then to its pool elements, handing nested readers to child
 * mappers it owns. Each value type's marshaller walks the same tree the other way. Both directions
 * index the fields by their position in each type's $responseFields array, and every value type
 * caches its toString and hashCode after the first computation.
 */
package api;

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
 * The operation takes no variables and wrapData returns its argument unchanged, so the raw data
 * type and the wrapped type are both Data.
 */
public final class AdsConfigurationQuery implements Query<AdsConfigurationQuery.Data, AdsConfigurationQuery.Data, Operation.Variables> {
    /**
     * operationId() returns this fixed identifier unchanged so the runtime can name this
     * operation; nothing in this class reads or checks its contents.
     */
    public static final String OPERATION_ID = "e8279fa4f6f77db265957343b5af0a8d50e805f03bd156ed9274e96ff954c136";

    /**
     * The selection here must stay in step with the $responseFields arrays below. Each object
     * selects __typename first, and each pool selects provider then params, which is the order the
     * mappers read them in. The text is compacted once, when the class loads, and shared by every
     * instance.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query AdsConfigurationQuery {\n"
                    + "  getAdsConfig {\n"
                    + "    __typename\n"
                    + "    launchScreen {\n"
                    + "      __typename\n"
                    + "      pools {\n"
                    + "        __typename\n"
                    + "        provider\n"
                    + "        params\n"
                    + "      }\n"
                    + "      enabled\n"
                    + "    }\n"
                    + "    feed {\n"
                    + "      __typename\n"
                    + "      pools {\n"
                    + "        __typename\n"
                    + "        provider\n"
                    + "        params\n"
                    + "      }\n"
                    + "      enabled\n"
                    + "    }\n"
                    + "    spotlight {\n"
                    + "      __typename\n"
                    + "      pools {\n"
                    + "        __typename\n"
                    + "        provider\n"
                    + "        params\n"
                    + "      }\n"
                    + "      enabled\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * A single shared instance is used; name() on every query instance returns this same object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            // Matches the operation name written in the query text above.
            return "AdsConfigurationQuery";
        }
    };

    /**
     * The query declares no arguments, so the shared empty variables object is used and
     * variables() returns it.
     */
    public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    /**
     * The query holds no instance state besides the constant variables field, so any two instances
     * behave identically.
     */
    public AdsConfigurationQuery() {
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * No conversion is needed because the mapped type and the exposed type are both Data.
     */
    @Override
    public AdsConfigurationQuery.Data wrapData(AdsConfigurationQuery.Data data) {
        return data;
    }

    /**
     * Each call builds a fresh Data.Mapper. That mapper creates its nested child mappers in field
     * initializers, so one tree of mappers serves one mapping.
     */
    @Override
    public ResponseFieldMapper<AdsConfigurationQuery.Data> responseFieldMapper() {
        return new AdsConfigurationQuery.Data.Mapper();
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    /**
     * Supplies the constant identifier declared at the top of the class.
     */
    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * The builder exists only so callers can use the builder style; it has nothing to configure.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Has no settings to apply, so it returns a plain new query each time.
         */
        public AdsConfigurationQuery build() {
            return new AdsConfigurationQuery();
        }
    }

    /**
     * Root of a mapped response, holding the single getAdsConfig object, which may be null because
     * its field is declared optional.
     */
    public static class Data implements Operation.Data {
        /**
         * Only index 0 exists. The marshaller and the mapper both use $responseFields[0], and the
         * true flag marks the field as nullable.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forObject("getAdsConfig", "getAdsConfig", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final GetAdsConfig getAdsConfig;
        /**
         * Holds the cached string once toString has built it; it stays null until then and is not
         * serialized.
         */
        public transient volatile String $toString;
        /**
         * Stored hash value. It is only meaningful once $hashCodeMemoized is true.
         */
        public transient volatile int $hashCode;
        /**
         * A separate flag is needed because any int, including 0, can be a real hash, so $hashCode
         * alone cannot signal that nothing has been computed yet.
         */
        public transient volatile boolean $hashCodeMemoized;

        public Data(GetAdsConfig getAdsConfig) {
            this.getAdsConfig = getAdsConfig;
        }

        public GetAdsConfig getAdsConfig() {
            return getAdsConfig;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null getAdsConfig is written as a null object instead of calling a
                    // marshaller on it. This keeps marshal working for responses where the
                    // optional field was absent.
                    writer.writeObject($responseFields[0], getAdsConfig != null ? getAdsConfig.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards. Two threads racing here both build
            // the same text from the same final field, so either write gives the same result.
            if ($toString == null) {
                $toString = "Data{"
                        + "getAdsConfig=" + getAdsConfig
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AdsConfigurationQuery.Data) {
                AdsConfigurationQuery.Data that = (AdsConfigurationQuery.Data) o;
                // The null check makes two Data objects equal when both lack getAdsConfig.
                // Otherwise equality falls to GetAdsConfig.equals.
                return (this.getAdsConfig == null) ? (that.getAdsConfig == null) : this.getAdsConfig.equals(that.getAdsConfig);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: with getAdsConfig null, h starts at 1, becomes 1000003 after the multiply,
            // and stays 1000003 after XOR with 0. The flag is written after $hashCode, and both
            // are volatile, so a thread that sees the flag true also sees the stored hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (getAdsConfig == null) ? 0 : getAdsConfig.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AdsConfigurationQuery.Data> {
            /**
             * Created once per Data.Mapper and reused for every map call made through this mapper.
             */
            public final GetAdsConfig.Mapper getAdsConfigFieldMapper = new GetAdsConfig.Mapper();

            @Override
            public AdsConfigurationQuery.Data map(ResponseReader reader) {
                // The anonymous ObjectReader receives the nested reader positioned on getAdsConfig
                // and delegates all of its field reads to GetAdsConfig.Mapper.
                final GetAdsConfig getAdsConfig = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetAdsConfig>() {
                    @Override
                    public GetAdsConfig read(ResponseReader reader) {
                        return getAdsConfigFieldMapper.map(reader);
                    }
                });
                // getAdsConfig may be null here, which the Data constructor accepts without a
                // check.
                return new AdsConfigurationQuery.Data(getAdsConfig);
            }
        }
    }

    /**
     * Carries the three optional sections, plus the required __typename that every object in the
     * query selects.
     */
    public static class GetAdsConfig {
        /**
         * Index order is the contract: marshal writes and map reads positions 0 to 3 in this
         * order. Only __typename, with the false flag, is required; the three sections are
         * nullable.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("launchScreen", "launchScreen", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("feed", "feed", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("spotlight", "spotlight", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;
        public final LaunchScreen launchScreen;
        public final Feed feed;
        public final Spotlight spotlight;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public GetAdsConfig(String __typename, LaunchScreen launchScreen, Feed feed, Spotlight spotlight) {
            // Rejecting a null __typename here lets equals and hashCode call methods on it without
            // null checks. Any other section may be null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.launchScreen = launchScreen;
            this.feed = feed;
            this.spotlight = spotlight;
        }

        public String __typename() {
            return __typename;
        }

        public LaunchScreen launchScreen() {
            return launchScreen;
        }

        public Feed feed() {
            return feed;
        }

        public Spotlight spotlight() {
            return spotlight;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes follow the index order of $responseFields. A null section goes out as
                    // a null object, matching the optional flag on its field.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], launchScreen != null ? launchScreen.marshaller() : null);
                    writer.writeObject($responseFields[2], feed != null ? feed.marshaller() : null);
                    writer.writeObject($responseFields[3], spotlight != null ? spotlight.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Each section's text comes from its own cached toString, so the nested strings
                // are built at most once per object.
                $toString = "GetAdsConfig{"
                        + "__typename=" + __typename + ", "
                        + "launchScreen=" + launchScreen + ", "
                        + "feed=" + feed + ", "
                        + "spotlight=" + spotlight
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetAdsConfig) {
                GetAdsConfig that = (GetAdsConfig) o;
                // __typename is compared directly because the constructor guarantees it is not
                // null. Each section compares null-safely, so a missing section equals only
                // another missing section.
                return (this.__typename.equals(that.__typename))
                        && ((this.launchScreen == null) ? (that.launchScreen == null) : this.launchScreen.equals(that.launchScreen))
                        && ((this.feed == null) ? (that.feed == null) : this.feed.equals(that.feed))
                        && ((this.spotlight == null) ? (that.spotlight == null) : this.spotlight.equals(that.spotlight));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Each step multiplies the running value by 1000003 and then XORs in the next
                // field's hash, so swapping field order changes the result. Products overflow int
                // and wrap silently, as Java int arithmetic does.
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (launchScreen == null) ? 0 : launchScreen.hashCode();
                h *= 1000003;
                h ^= (feed == null) ? 0 : feed.hashCode();
                h *= 1000003;
                h ^= (spotlight == null) ? 0 : spotlight.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetAdsConfig> {
            /**
             * One mapper per section type, each created once and reused across calls to map.
             */
            public final LaunchScreen.Mapper launchScreenFieldMapper = new LaunchScreen.Mapper();
            public final Feed.Mapper feedFieldMapper = new Feed.Mapper();
            public final Spotlight.Mapper spotlightFieldMapper = new Spotlight.Mapper();

            @Override
            public GetAdsConfig map(ResponseReader reader) {
                // Fields are read in the same order they are declared in $responseFields, then
                // passed to the constructor, which enforces a non-null __typename.
                final String __typename = reader.readString($responseFields[0]);
                final LaunchScreen launchScreen = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<LaunchScreen>() {
                    @Override
                    public LaunchScreen read(ResponseReader reader) {
                        return launchScreenFieldMapper.map(reader);
                    }
                });
                final Feed feed = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Feed>() {
                    @Override
                    public Feed read(ResponseReader reader) {
                        return feedFieldMapper.map(reader);
                    }
                });
                final Spotlight spotlight = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Spotlight>() {
                    @Override
                    public Spotlight read(ResponseReader reader) {
                        return spotlightFieldMapper.map(reader);
                    }
                });
                return new GetAdsConfig(__typename, launchScreen, feed, spotlight);
            }
        }
    }

    /**
     * Section with a required __typename, a nullable list of Pool elements and a required enabled
     * flag.
     */
    public static class LaunchScreen {
        /**
         * pools uses forList and is optional, so the whole list may be absent; enabled uses
         * forBoolean and is marked required.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("pools", "pools", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("enabled", "enabled", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;
        /**
         * Elements are typed as Pool. Feed and Spotlight use Pool1 and Pool2, which have the same
         * shape, and since equals checks instanceof per class, pools from different sections never
         * compare equal even with identical values.
         */
        public final List<Pool> pools;
        public final boolean enabled;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public LaunchScreen(String __typename, List<Pool> pools, boolean enabled) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.pools = pools;
            this.enabled = enabled;
        }

        public String __typename() {
            return __typename;
        }

        public List<Pool> pools() {
            return pools;
        }

        public boolean enabled() {
            return enabled;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The ListWriter gets the raw items, casts them back to List<Pool>, and writes
                    // each element through its own marshaller in list order.
                    writer.writeList($responseFields[1], pools, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Pool $item : (List<Pool>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    // enabled goes last so the write order matches index 2 of the field array.
                    writer.writeBoolean($responseFields[2], enabled);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "LaunchScreen{"
                        + "__typename=" + __typename + ", "
                        + "pools=" + pools + ", "
                        + "enabled=" + enabled
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LaunchScreen) {
                LaunchScreen that = (LaunchScreen) o;
                // List equality follows the java.util.List contract, element by element and in
                // order, so the same pools in a different order make two LaunchScreen objects
                // unequal.
                return (this.__typename.equals(that.__typename))
                        && ((this.pools == null) ? (that.pools == null) : this.pools.equals(that.pools))
                        && this.enabled == that.enabled;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (pools == null) ? 0 : pools.hashCode();
                h *= 1000003;
                // Boolean.valueOf(true).hashCode() is 1231 and false gives 1237, so flipping
                // enabled always changes the last XOR term.
                h ^= Boolean.valueOf(enabled).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<LaunchScreen> {
            /**
             * A single Pool.Mapper is shared by every element of the list, since it keeps no state
             * between reads.
             */
            public final Pool.Mapper poolFieldMapper = new Pool.Mapper();

            @Override
            public LaunchScreen map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Each list item is read as a nested object: listItemReader gives an object
                // reader, and poolFieldMapper turns it into a Pool.
                final List<Pool> pools = reader.readList($responseFields[1], new ResponseReader.ListReader<Pool>() {
                    @Override
                    public Pool read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Pool>() {
                            @Override
                            public Pool read(ResponseReader reader) {
                                return poolFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // enabled is declared required and is kept as a primitive boolean, so the value
                // object never holds a null flag.
                final boolean enabled = reader.readBoolean($responseFields[2]);
                return new LaunchScreen(__typename, pools, enabled);
            }
        }
    }

    /**
     * Same shape and logic as LaunchScreen, but its elements are Pool1. The separate element type
     * keeps the feed's pools distinct in type from the other sections.
     */
    public static class Feed {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("pools", "pools", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("enabled", "enabled", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;
        /**
         * Holds Pool1 elements. Equality with a LaunchScreen list fails even when the contents
         * match, because Pool.equals only accepts Pool.
         */
        public final List<Pool1> pools;
        public final boolean enabled;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public Feed(String __typename, List<Pool1> pools, boolean enabled) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.pools = pools;
            this.enabled = enabled;
        }

        public String __typename() {
            return __typename;
        }

        public List<Pool1> pools() {
            return pools;
        }

        public boolean enabled() {
            return enabled;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Casts the raw list to List<Pool1> and writes each element's marshaller in
                    // order. The cast matches what the constructor stored.
                    writer.writeList($responseFields[1], pools, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Pool1 $item : (List<Pool1>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    writer.writeBoolean($responseFields[2], enabled);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Feed{"
                        + "__typename=" + __typename + ", "
                        + "pools=" + pools + ", "
                        + "enabled=" + enabled
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Feed) {
                Feed that = (Feed) o;
                // __typename is non-null by construction. The pools list compares element-wise in
                // order, and the flags must match exactly.
                return (this.__typename.equals(that.__typename))
                        && ((this.pools == null) ? (that.pools == null) : this.pools.equals(that.pools))
                        && this.enabled == that.enabled;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // A null pools list adds 0 here, while an empty list adds the List hash of an
                // empty list, which is 1, so the two give different hashes.
                h ^= (pools == null) ? 0 : pools.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(enabled).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Feed> {
            /**
             * Reused for every Pool1 element that map reads.
             */
            public final Pool1.Mapper pool1FieldMapper = new Pool1.Mapper();

            @Override
            public Feed map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Same per-item pattern as LaunchScreen.Mapper, but it delegates to
                // pool1FieldMapper and builds Pool1 objects.
                final List<Pool1> pools = reader.readList($responseFields[1], new ResponseReader.ListReader<Pool1>() {
                    @Override
                    public Pool1 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Pool1>() {
                            @Override
                            public Pool1 read(ResponseReader reader) {
                                return pool1FieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Read after the list, matching index 2, then all three values go to the Feed
                // constructor.
                final boolean enabled = reader.readBoolean($responseFields[2]);
                return new Feed(__typename, pools, enabled);
            }
        }
    }

    /**
     * Third section, with the same layout as LaunchScreen and Feed, using Pool2 elements.
     */
    public static class Spotlight {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("pools", "pools", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("enabled", "enabled", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;
        /**
         * Typed as Pool2 so spotlight pools stay a separate type from the pools of the other two
         * sections.
         */
        public final List<Pool2> pools;
        public final boolean enabled;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public Spotlight(String __typename, List<Pool2> pools, boolean enabled) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.pools = pools;
            this.enabled = enabled;
        }

        public String __typename() {
            return __typename;
        }

        public List<Pool2> pools() {
            return pools;
        }

        public boolean enabled() {
            return enabled;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeList($responseFields[1], pools, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw items are cast to List<Pool2>, and each element writes
                            // itself through its own marshaller, in list order.
                            for (Pool2 $item : (List<Pool2>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    writer.writeBoolean($responseFields[2], enabled);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Spotlight{"
                        + "__typename=" + __typename + ", "
                        + "pools=" + pools + ", "
                        + "enabled=" + enabled
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Spotlight) {
                Spotlight that = (Spotlight) o;
                // Field-by-field comparison. The null-safe branch applies only to pools, because
                // __typename cannot be null and enabled is a primitive.
                return (this.__typename.equals(that.__typename))
                        && ((this.pools == null) ? (that.pools == null) : this.pools.equals(that.pools))
                        && this.enabled == that.enabled;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // As in the other sections, a missing list hashes as 0, distinct from the 1 an
                // empty list contributes.
                h ^= (pools == null) ? 0 : pools.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(enabled).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Spotlight> {
            /**
             * Created once per Spotlight.Mapper and used for every element of the pools list.
             */
            public final Pool2.Mapper pool2FieldMapper = new Pool2.Mapper();

            @Override
            public Spotlight map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final List<Pool2> pools = reader.readList($responseFields[1], new ResponseReader.ListReader<Pool2>() {
                    @Override
                    public Pool2 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Pool2>() {
                            @Override
                            public Pool2 read(ResponseReader reader) {
                                return pool2FieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Reads the required flag last; the constructor then checks __typename before the
                // object exists.
                final boolean enabled = reader.readBoolean($responseFields[2]);
                return new Spotlight(__typename, pools, enabled);
            }
        }
    }

    /**
     * Leaf element of a launchScreen pool list: a required __typename plus provider and params
     * strings. Both strings are nullable and kept exactly as read, without parsing params.
     */
    public static class Pool {
        /**
         * Both provider and params are marked optional, so either may be null in a mapped Pool.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("provider", "provider", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("params", "params", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;
        public final String provider;
        public final String params;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public Pool(String __typename, String provider, String params) {
            // Only __typename is checked; provider and params are stored as given, null included.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.provider = provider;
            this.params = params;
        }

        public String __typename() {
            return __typename;
        }

        public String provider() {
            return provider;
        }

        public String params() {
            return params;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Three scalar writes in array order. A null provider or params is passed to
                    // the writer as is.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], provider);
                    writer.writeString($responseFields[2], params);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Pool{"
                        + "__typename=" + __typename + ", "
                        + "provider=" + provider + ", "
                        + "params=" + params
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Pool) {
                Pool that = (Pool) o;
                // instanceof Pool excludes Pool1 and Pool2 objects, even ones with the same three
                // values.
                return (this.__typename.equals(that.__typename))
                        && ((this.provider == null) ? (that.provider == null) : this.provider.equals(that.provider))
                        && ((this.params == null) ? (that.params == null) : this.params.equals(that.params));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Example: with __typename "A" (hash 65), h becomes 1000003 and then 1000003 ^ 65
                // = 999938 before the next multiply. Null provider or params then XOR in 0.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (provider == null) ? 0 : provider.hashCode();
                h *= 1000003;
                h ^= (params == null) ? 0 : params.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Has no child mappers, because every field is a scalar string.
         */
        public static final class Mapper implements ResponseFieldMapper<Pool> {
            @Override
            public Pool map(ResponseReader reader) {
                // Reads in index order. A missing __typename reaches the constructor as null,
                // where it is rejected.
                final String __typename = reader.readString($responseFields[0]);
                final String provider = reader.readString($responseFields[1]);
                final String params = reader.readString($responseFields[2]);
                return new Pool(__typename, provider, params);
            }
        }
    }

    /**
     * Element type for feed pools, identical in fields and behaviour to Pool, but a separate class
     * so feed pools never equal pools from other sections.
     */
    public static class Pool1 {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("provider", "provider", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("params", "params", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;
        public final String provider;
        public final String params;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public Pool1(String __typename, String provider, String params) {
            // Same rule as Pool: only __typename must be non-null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.provider = provider;
            this.params = params;
        }

        public String __typename() {
            return __typename;
        }

        public String provider() {
            return provider;
        }

        public String params() {
            return params;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], provider);
                    writer.writeString($responseFields[2], params);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Pool1{"
                        + "__typename=" + __typename + ", "
                        + "provider=" + provider + ", "
                        + "params=" + params
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Pool1) {
                Pool1 that = (Pool1) o;
                // Only another Pool1 can match. Provider and params compare null-safely, so two
                // nulls count as equal.
                return (this.__typename.equals(that.__typename))
                        && ((this.provider == null) ? (that.provider == null) : this.provider.equals(that.provider))
                        && ((this.params == null) ? (that.params == null) : this.params.equals(that.params));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // Same chain as Pool. A null provider contributes 0, which matches what an absent
                // field yields in the other value types.
                h ^= (provider == null) ? 0 : provider.hashCode();
                h *= 1000003;
                h ^= (params == null) ? 0 : params.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Pool1> {
            @Override
            public Pool1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String provider = reader.readString($responseFields[1]);
                final String params = reader.readString($responseFields[2]);
                // Builds the element from the three scalars read in order from the nested reader
                // given by Feed.Mapper.
                return new Pool1(__typename, provider, params);
            }
        }
    }

    /**
     * Element type for spotlight pools, with the same fields and rules as Pool and Pool1, kept as
     * its own class.
     */
    public static class Pool2 {
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("provider", "provider", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("params", "params", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;
        public final String provider;
        public final String params;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public Pool2(String __typename, String provider, String params) {
            // Requires __typename like every other value type here; provider and params may be
            // null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.provider = provider;
            this.params = params;
        }

        public String __typename() {
            return __typename;
        }

        public String provider() {
            return provider;
        }

        public String params() {
            return params;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes __typename, provider and params at indexes 0, 1 and 2, the same order
                    // Pool2.Mapper reads them.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], provider);
                    writer.writeString($responseFields[2], params);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Pool2{"
                        + "__typename=" + __typename + ", "
                        + "provider=" + provider + ", "
                        + "params=" + params
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Pool2) {
                Pool2 that = (Pool2) o;
                // instanceof Pool2 keeps spotlight elements from comparing equal to Pool or Pool1
                // objects with matching values.
                return (this.__typename.equals(that.__typename))
                        && ((this.provider == null) ? (that.provider == null) : this.provider.equals(that.provider))
                        && ((this.params == null) ? (that.params == null) : this.params.equals(that.params));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (provider == null) ? 0 : provider.hashCode();
                h *= 1000003;
                // params is the last factor, so swapping the contents of provider and params
                // normally gives a different hash.
                h ^= (params == null) ? 0 : params.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Pool2> {
            @Override
            public Pool2 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String provider = reader.readString($responseFields[1]);
                final String params = reader.readString($responseFields[2]);
                // Values come straight from the reader with no conversion; the constructor rejects
                // a null __typename.
                return new Pool2(__typename, provider, params);
            }
        }
    }
}
