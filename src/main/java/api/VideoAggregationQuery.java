/*
 * Describes one fixed GraphQL query for an Apollo client and converts its response into immutable
 * Java objects and back again. The query takes no variables, and responseFieldMapper hands the
 * client a Data.Mapper that walks the tree from the top down. Data reads video, Video reads the
 * lists pinnedVideos and hotVideos, each list entry reads its nested video record, and those
 * records read CoverImage and ShareInfo. Each response class keeps a static $responseFields table,
 * and both its Mapper (reading) and its marshaller (writing to a ResponseWriter) address fields by
 * the same indices. Each class caches its toString and hashCode in transient volatile fields after
 * their first use.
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
import java.util.Map;

/**
 * Implements Apollo's Query with Data as both the raw and the wrapped result type and with no
 * variables, so a caller needs only the no-argument constructor or builder().build().
 */
public final class VideoAggregationQuery implements Query<VideoAggregationQuery.Data, VideoAggregationQuery.Data, Operation.Variables> {
  /**
   * Opaque identifier returned by operationId(); nothing in this code reads or checks its content.
   */
  public static final String OPERATION_ID = "9b2659b8f8c1b58085df9a785dad197e9751cc3612d18b04abda7c7711e38d1f";

  /**
   * Minified once, when the class loads. The selection set here must match the $responseFields
   * tables below field for field, because the mappers read only the fields those tables name.
   * __typename is requested on every object because each response class's constructor requires it
   * to be non-null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query VideoAggregationQuery {\n"
      + "  video {\n"
      + "    __typename\n"
      + "    pinnedVideos {\n"
      + "      __typename\n"
      + "      exId\n"
      + "      video {\n"
      + "        __typename\n"
      + "        exId\n"
      + "        url\n"
      + "        title\n"
      + "        durationSeconds\n"
      + "        coverImage {\n"
      + "          __typename\n"
      + "          thumbnailUrl\n"
      + "        }\n"
      + "        shareInfo {\n"
      + "          __typename\n"
      + "          title\n"
      + "          description\n"
      + "          imageUrl\n"
      + "          url\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    hotVideos {\n"
      + "      __typename\n"
      + "      exId\n"
      + "      subTitle\n"
      + "      video {\n"
      + "        __typename\n"
      + "        exId\n"
      + "        url\n"
      + "        title\n"
      + "        durationSeconds\n"
      + "        coverImage {\n"
      + "          __typename\n"
      + "          thumbnailUrl\n"
      + "        }\n"
      + "        shareInfo {\n"
      + "          __typename\n"
      + "          title\n"
      + "          description\n"
      + "          imageUrl\n"
      + "          url\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Single shared OperationName returned by name(); its value matches the operation name declared
   * in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VideoAggregationQuery";
    }
  };

  /**
   * Always Operation.EMPTY_VARIABLES, because the query declares no arguments.
   */
  public final Operation.Variables variables;

  public VideoAggregationQuery() {
    variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns its input unchanged because the raw and the wrapped data types are both Data.
   */
  @Override
  public VideoAggregationQuery.Data wrapData(VideoAggregationQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Creates a new Data.Mapper on each call. That mapper builds its nested mappers once in field
   * initializers and reuses them for every object it reads from the response.
   */
  @Override
  public ResponseFieldMapper<VideoAggregationQuery.Data> responseFieldMapper() {
    return new VideoAggregationQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Factory with the same result as the constructor, offered so callers can use the builder style.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds no state because the query takes no inputs, so build() is equivalent to calling the
   * constructor directly.
   */
  public static final class Builder {
    public Builder() {
    }

    public VideoAggregationQuery build() {
      return new VideoAggregationQuery();
    }
  }

  /**
   * Root of the response: a single optional video object holding the two lists.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one top-level field. The fourth argument, true, marks it optional so that a
     * null video is accepted, and both map and marshal address it as index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("video", "video", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Video video;

    /**
     * Lazy cache for toString. It is transient so Java serialization leaves it out, and volatile
     * so a value stored by one thread is seen by other threads.
     */
    public transient volatile String $toString;

    /**
     * Valid only once $hashCodeMemoized is true. hashCode stores this value before it sets the
     * volatile flag, so any thread that reads the flag as true also sees the finished hash.
     */
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Video video) {
      this.video = video;
    }

    public Video video() {
      return this.video;
    }

    /**
     * Writes video under index 0, or writes null when video is absent, so a null video read by
     * Mapper is written back as null rather than as an empty object.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], video != null ? video.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once on first call and reused afterwards. Nested objects cache their own strings
      // too, so the text reflects the tree as it was at that first call.
      if ($toString == null) {
        $toString = "Data{"
          + "video=" + video
          + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when both videos are null or when video.equals holds. That
     * comparison recurses through Video, both lists and every nested record.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.video == null) ? (that.video == null) : this.video.equals(that.video));
      }
      return false;
    }

    /**
     * Combines fields as h = (h * 1000003) ^ fieldHash, starting from 1, with a null field
     * contributing 0 and int overflow wrapping silently. For example, with video null the result
     * is 1 * 1000003 ^ 0 = 1000003. Two threads may both compute the hash at the same time, but
     * both store the same value.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (video == null) ? 0 : video.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one Video.Mapper for its whole lifetime and calls it through an anonymous ObjectReader
     * for the video field.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Video.Mapper videoFieldMapper = new Video.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader only forwards the nested reader to videoFieldMapper, so all parsing of
        // the video object happens in Video.Mapper.
        final Video video = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Video>() {
          @Override
          public Video read(ResponseReader reader) {
            return videoFieldMapper.map(reader);
          }
        });
        return new Data(video);
      }
    }
  }

  /**
   * Object under the root video field, holding the pinned and hot lists. Either list may be null
   * because both are marked optional, while __typename is required.
   */
  public static class Video {
    /**
     * This order is the contract: index 0 is __typename, 1 is pinnedVideos and 2 is hotVideos, and
     * Mapper.map and marshaller both use these indices. Inserting a field means shifting every
     * index in both places.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("pinnedVideos", "pinnedVideos", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("hotVideos", "hotVideos", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Stored exactly as passed to the constructor, with no copy. The caller's list is therefore
     * the one that is compared, hashed and printed, and the caches keep whatever they computed
     * first.
     */
    public final List<PinnedVideo> pinnedVideos;

    public final List<HotVideo> hotVideos;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Video(String __typename, List<PinnedVideo> pinnedVideos, List<HotVideo> hotVideos) {
      // The only required field in Video. A null __typename stops construction here, while either
      // list may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pinnedVideos = pinnedVideos;
      this.hotVideos = hotVideos;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<PinnedVideo> pinnedVideos() {
      return this.pinnedVideos;
    }

    public List<HotVideo> hotVideos() {
      return this.hotVideos;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ListWriter casts each item to PinnedVideo and writes it through that item's own
          // marshaller. The list must therefore hold only non-null PinnedVideo objects for this
          // loop to complete.
          writer.writeList($responseFields[1], pinnedVideos, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((PinnedVideo) item).marshaller());
              }
            }
          });
          // Same pattern as for pinnedVideos, but it writes each HotVideo at index 2.
          writer.writeList($responseFields[2], hotVideos, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((HotVideo) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Prints each list with List.toString, which calls every element's cached toString, so a
      // large tree yields one long string built only once.
      if ($toString == null) {
        $toString = "Video{"
          + "__typename=" + __typename + ", "
          + "pinnedVideos=" + pinnedVideos + ", "
          + "hotVideos=" + hotVideos
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Video) {
        Video that = (Video) o;
        // __typename is compared without a null check because the constructor forbids null. The
        // lists use List.equals, which requires the same length and equal elements in the same
        // order.
        return this.__typename.equals(that.__typename)
         && ((this.pinnedVideos == null) ? (that.pinnedVideos == null) : this.pinnedVideos.equals(that.pinnedVideos))
         && ((this.hotVideos == null) ? (that.hotVideos == null) : this.hotVideos.equals(that.hotVideos));
      }
      return false;
    }

    /**
     * Uses the same multiply-by-1000003-then-xor scheme over three fields, and List.hashCode
     * depends on element order. With both lists null the result is ((1000003 ^ t) * 1000003) *
     * 1000003, where t is the hash of __typename.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (pinnedVideos == null) ? 0 : pinnedVideos.hashCode();
        h *= 1000003;
        h ^= (hotVideos == null) ? 0 : hotVideos.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper for each list element type and reuses it for every element of its list.
     */
    public static final class Mapper implements ResponseFieldMapper<Video> {
      public final PinnedVideo.Mapper pinnedVideoFieldMapper = new PinnedVideo.Mapper();

      public final HotVideo.Mapper hotVideoFieldMapper = new HotVideo.Mapper();

      @Override
      public Video map(ResponseReader reader) {
        // Reads follow the $responseFields indices 0, 1 and 2. The ListReader reads each element
        // as an object and passes its reader to pinnedVideoFieldMapper.
        final String __typename = reader.readString($responseFields[0]);
        final List<PinnedVideo> pinnedVideos = reader.readList($responseFields[1], new ResponseReader.ListReader<PinnedVideo>() {
          @Override
          public PinnedVideo read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<PinnedVideo>() {
              @Override
              public PinnedVideo read(ResponseReader reader) {
                return pinnedVideoFieldMapper.map(reader);
              }
            });
          }
        });
        // hotVideos is read the same way but delegates each element to hotVideoFieldMapper.
        final List<HotVideo> hotVideos = reader.readList($responseFields[2], new ResponseReader.ListReader<HotVideo>() {
          @Override
          public HotVideo read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<HotVideo>() {
              @Override
              public HotVideo read(ResponseReader reader) {
                return hotVideoFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor's __typename check runs only here, after both lists have already been
        // fully read.
        return new Video(__typename, pinnedVideos, hotVideos);
      }
    }
  }

  /**
   * One entry of pinnedVideos: a required __typename, a required exId and an optional Video2
   * record.
   */
  public static class PinnedVideo {
    /**
     * exId is marked non-optional (false) here, matching the checkNotNull on it in the
     * constructor; in HotVideo the same field is optional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("video", "video", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final Video2 video;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public PinnedVideo(String __typename, String exId, Video2 video) {
      // Both required strings are checked in field order, so for a record missing both, the check
      // on __typename is the one that fails.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.video = video;
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public Video2 video() {
      return this.video;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          // Writes null when video is absent; otherwise delegates to the marshaller of the Video2
          // record.
          writer.writeObject($responseFields[2], video != null ? video.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PinnedVideo{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "video=" + video
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PinnedVideo) {
        PinnedVideo that = (PinnedVideo) o;
        // exId is compared directly, like __typename, because the constructor rejects null for
        // both.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.video == null) ? (that.video == null) : this.video.equals(that.video));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Applies the 1000003 scheme to __typename, then exId, then video; only video can contribute
      // 0, because the other two are never null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (video == null) ? 0 : video.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PinnedVideo> {
      /**
       * Created once per PinnedVideo.Mapper. Video.Mapper holds a single PinnedVideo.Mapper, so
       * every pinned entry in one mapping run goes through this same Video2.Mapper.
       */
      public final Video2.Mapper video2FieldMapper = new Video2.Mapper();

      @Override
      public PinnedVideo map(ResponseReader reader) {
        // Reads in $responseFields order: the two strings at indices 0 and 1, then the nested
        // object at index 2.
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final Video2 video = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Video2>() {
          @Override
          public Video2 read(ResponseReader reader) {
            return video2FieldMapper.map(reader);
          }
        });
        return new PinnedVideo(__typename, exId, video);
      }
    }
  }

  /**
   * Video record nested under a pinned entry. It has the same fields as Video1 but is a separate
   * class, so equals never treats a Video2 as equal to a Video1, because it tests instanceof
   * Video2.
   */
  public static class Video2 {
    /**
     * Seven fields at indices 0 to 6. Only __typename and exId are required; durationSeconds is
     * declared as an int field, and coverImage and shareInfo are nested objects.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("durationSeconds", "durationSeconds", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("coverImage", "coverImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("shareInfo", "shareInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String url;

    public final String title;

    /**
     * Boxed Integer so that an absent durationSeconds can stay null instead of becoming 0.
     */
    public final Integer durationSeconds;

    public final CoverImage coverImage;

    public final ShareInfo shareInfo;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Video2(String __typename, String exId, String url, String title, Integer durationSeconds, CoverImage coverImage, ShareInfo shareInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.url = url;
      this.title = title;
      this.durationSeconds = durationSeconds;
      this.coverImage = coverImage;
      this.shareInfo = shareInfo;
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public String url() {
      return this.url;
    }

    public String title() {
      return this.title;
    }

    public Integer durationSeconds() {
      return this.durationSeconds;
    }

    public CoverImage coverImage() {
      return this.coverImage;
    }

    public ShareInfo shareInfo() {
      return this.shareInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], url);
          writer.writeString($responseFields[3], title);
          // writeInt receives the boxed field as it is, so a null durationSeconds is handed to the
          // writer as null.
          writer.writeInt($responseFields[4], durationSeconds);
          // Each nested object is written through its own marshaller, or as null when it is
          // absent.
          writer.writeObject($responseFields[5], coverImage != null ? coverImage.marshaller() : null);
          writer.writeObject($responseFields[6], shareInfo != null ? shareInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Video2{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "url=" + url + ", "
          + "title=" + title + ", "
          + "durationSeconds=" + durationSeconds + ", "
          + "coverImage=" + coverImage + ", "
          + "shareInfo=" + shareInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Video2) {
        Video2 that = (Video2) o;
        // Required fields are compared directly and the five optional ones through null-aware
        // checks. A null durationSeconds equals only another null, never a value of 0.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.durationSeconds == null) ? (that.durationSeconds == null) : this.durationSeconds.equals(that.durationSeconds))
         && ((this.coverImage == null) ? (that.coverImage == null) : this.coverImage.equals(that.coverImage))
         && ((this.shareInfo == null) ? (that.shareInfo == null) : this.shareInfo.equals(that.shareInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seven rounds of multiply-by-1000003 then xor, in declaration order. Reordering the rounds
      // would change every hash value but not the result of equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (durationSeconds == null) ? 0 : durationSeconds.hashCode();
        h *= 1000003;
        h ^= (coverImage == null) ? 0 : coverImage.hashCode();
        h *= 1000003;
        h ^= (shareInfo == null) ? 0 : shareInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Owns one CoverImage.Mapper and one ShareInfo.Mapper and reuses them for every Video2 it
     * maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Video2> {
      public final CoverImage.Mapper coverImageFieldMapper = new CoverImage.Mapper();

      public final ShareInfo.Mapper shareInfoFieldMapper = new ShareInfo.Mapper();

      @Override
      public Video2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String url = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        // readInt yields a boxed Integer, which passes straight into the constructor, null
        // included.
        final Integer durationSeconds = reader.readInt($responseFields[4]);
        final CoverImage coverImage = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<CoverImage>() {
          @Override
          public CoverImage read(ResponseReader reader) {
            return coverImageFieldMapper.map(reader);
          }
        });
        final ShareInfo shareInfo = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<ShareInfo>() {
          @Override
          public ShareInfo read(ResponseReader reader) {
            return shareInfoFieldMapper.map(reader);
          }
        });
        // The checks on __typename and exId run only at this point, after every field, including
        // both nested objects, has been read.
        return new Video2(__typename, exId, url, title, durationSeconds, coverImage, shareInfo);
      }
    }
  }

  /**
   * Cover image with a required __typename and an optional thumbnailUrl. Both Video1 and Video2
   * use this class.
   */
  public static class CoverImage {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailUrl", "thumbnailUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String thumbnailUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public CoverImage(String __typename, String thumbnailUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.thumbnailUrl = thumbnailUrl;
    }

    public String __typename() {
      return this.__typename;
    }

    public String thumbnailUrl() {
      return this.thumbnailUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // thumbnailUrl is written even when null; the null is passed on to the writer as the
          // field's value.
          writer.writeString($responseFields[1], thumbnailUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CoverImage{"
          + "__typename=" + __typename + ", "
          + "thumbnailUrl=" + thumbnailUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CoverImage) {
        CoverImage that = (CoverImage) o;
        return this.__typename.equals(that.__typename)
         && ((this.thumbnailUrl == null) ? (that.thumbnailUrl == null) : this.thumbnailUrl.equals(that.thumbnailUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With thumbnailUrl null the result is (1000003 ^ t) * 1000003, where t is the hash of
      // __typename, because the final xor with 0 leaves the value unchanged.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (thumbnailUrl == null) ? 0 : thumbnailUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state: it reads __typename and then thumbnailUrl by index and builds the object
     * from them.
     */
    public static final class Mapper implements ResponseFieldMapper<CoverImage> {
      @Override
      public CoverImage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailUrl = reader.readString($responseFields[1]);
        return new CoverImage(__typename, thumbnailUrl);
      }
    }
  }

  /**
   * Sharing details attached to a video record: a required __typename and four optional strings.
   * Both Video1 and Video2 use this class.
   */
  public static class ShareInfo {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String title;

    public final String description;

    public final String imageUrl;

    public final String url;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ShareInfo(String __typename, String title, String description, String imageUrl, String url) {
      // Only __typename is checked; title, description, imageUrl and url may each be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.description = description;
      this.imageUrl = imageUrl;
      this.url = url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public String description() {
      return this.description;
    }

    public String imageUrl() {
      return this.imageUrl;
    }

    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The write order follows $responseFields indices 0 to 4, the same order Mapper reads
          // them in.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
          writer.writeString($responseFields[2], description);
          writer.writeString($responseFields[3], imageUrl);
          writer.writeString($responseFields[4], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ShareInfo{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "description=" + description + ", "
          + "imageUrl=" + imageUrl + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ShareInfo) {
        ShareInfo that = (ShareInfo) o;
        // __typename is compared directly, and each of the four optional strings equals the other
        // only when both are null or String.equals holds.
        return this.__typename.equals(that.__typename)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five rounds of the 1000003 scheme. Each null optional string contributes 0 to its xor
      // step, but the multiply still runs.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state: it reads the five strings in index order and passes them to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<ShareInfo> {
      @Override
      public ShareInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final String imageUrl = reader.readString($responseFields[3]);
        final String url = reader.readString($responseFields[4]);
        return new ShareInfo(__typename, title, description, imageUrl, url);
      }
    }
  }

  /**
   * One entry of hotVideos. Unlike PinnedVideo it has an optional subTitle and an optional exId,
   * and it holds a Video1 record.
   */
  public static class HotVideo {
    /**
     * exId is marked optional (true) here, so unlike a pinned entry, a hot entry may carry a null
     * exId.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subTitle", "subTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("video", "video", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String subTitle;

    public final Video1 video;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public HotVideo(String __typename, String exId, String subTitle, Video1 video) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // exId is stored without a null check, in line with its optional field entry.
      this.exId = exId;
      this.subTitle = subTitle;
      this.video = video;
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public String subTitle() {
      return this.subTitle;
    }

    public Video1 video() {
      return this.video;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], subTitle);
          writer.writeObject($responseFields[3], video != null ? video.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HotVideo{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "subTitle=" + subTitle + ", "
          + "video=" + video
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HotVideo) {
        HotVideo that = (HotVideo) o;
        // exId uses a null-aware comparison because here, unlike in PinnedVideo, it may be null.
        return this.__typename.equals(that.__typename)
         && ((this.exId == null) ? (that.exId == null) : this.exId.equals(that.exId))
         && ((this.subTitle == null) ? (that.subTitle == null) : this.subTitle.equals(that.subTitle))
         && ((this.video == null) ? (that.video == null) : this.video.equals(that.video));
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
        // A null exId contributes 0 to its xor step, as do a null subTitle and a null video.
        h ^= (exId == null) ? 0 : exId.hashCode();
        h *= 1000003;
        h ^= (subTitle == null) ? 0 : subTitle.hashCode();
        h *= 1000003;
        h ^= (video == null) ? 0 : video.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<HotVideo> {
      /**
       * Created once per HotVideo.Mapper and reused for the nested record of every hot entry.
       */
      public final Video1.Mapper video1FieldMapper = new Video1.Mapper();

      @Override
      public HotVideo map(ResponseReader reader) {
        // Reads the three strings at indices 0 to 2, then the Video1 object at index 3.
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String subTitle = reader.readString($responseFields[2]);
        final Video1 video = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Video1>() {
          @Override
          public Video1 read(ResponseReader reader) {
            return video1FieldMapper.map(reader);
          }
        });
        // Only __typename is checked here; exId, subTitle and video pass through even when null.
        return new HotVideo(__typename, exId, subTitle, video);
      }
    }
  }

  /**
   * Video record nested under a hot entry. It has the same seven fields and null rules as Video2,
   * but equals a Video1 only.
   */
  public static class Video1 {
    /**
     * The same table as Video2, index for index; the marshaller and Mapper below depend on these
     * exact positions.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("exId", "exId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("durationSeconds", "durationSeconds", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("coverImage", "coverImage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("shareInfo", "shareInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String exId;

    public final String url;

    public final String title;

    public final Integer durationSeconds;

    public final CoverImage coverImage;

    public final ShareInfo shareInfo;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Video1(String __typename, String exId, String url, String title, Integer durationSeconds, CoverImage coverImage, ShareInfo shareInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // exId is required in this record even though the HotVideo that holds it may have a null
      // exId of its own.
      this.exId = Utils.checkNotNull(exId, "exId == null");
      this.url = url;
      this.title = title;
      this.durationSeconds = durationSeconds;
      this.coverImage = coverImage;
      this.shareInfo = shareInfo;
    }

    public String __typename() {
      return this.__typename;
    }

    public String exId() {
      return this.exId;
    }

    public String url() {
      return this.url;
    }

    public String title() {
      return this.title;
    }

    public Integer durationSeconds() {
      return this.durationSeconds;
    }

    public CoverImage coverImage() {
      return this.coverImage;
    }

    public ShareInfo shareInfo() {
      return this.shareInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], exId);
          writer.writeString($responseFields[2], url);
          writer.writeString($responseFields[3], title);
          // A null durationSeconds is handed to the writer as null, not as 0.
          writer.writeInt($responseFields[4], durationSeconds);
          writer.writeObject($responseFields[5], coverImage != null ? coverImage.marshaller() : null);
          writer.writeObject($responseFields[6], shareInfo != null ? shareInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Video1{"
          + "__typename=" + __typename + ", "
          + "exId=" + exId + ", "
          + "url=" + url + ", "
          + "title=" + title + ", "
          + "durationSeconds=" + durationSeconds + ", "
          + "coverImage=" + coverImage + ", "
          + "shareInfo=" + shareInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Video1) {
        Video1 that = (Video1) o;
        // Required fields are compared directly and optional ones through null-aware checks,
        // including deep equality of coverImage and shareInfo.
        return this.__typename.equals(that.__typename)
         && this.exId.equals(that.exId)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.durationSeconds == null) ? (that.durationSeconds == null) : this.durationSeconds.equals(that.durationSeconds))
         && ((this.coverImage == null) ? (that.coverImage == null) : this.coverImage.equals(that.coverImage))
         && ((this.shareInfo == null) ? (that.shareInfo == null) : this.shareInfo.equals(that.shareInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seven rounds of the 1000003 scheme in declaration order. Nested CoverImage and ShareInfo
      // hashes are computed, and memoized, on the first call here.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= exId.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (durationSeconds == null) ? 0 : durationSeconds.hashCode();
        h *= 1000003;
        h ^= (coverImage == null) ? 0 : coverImage.hashCode();
        h *= 1000003;
        h ^= (shareInfo == null) ? 0 : shareInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Owns its own CoverImage.Mapper and ShareInfo.Mapper, separate from the ones in
     * Video2.Mapper, and reuses them for every Video1 it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Video1> {
      public final CoverImage.Mapper coverImageFieldMapper = new CoverImage.Mapper();

      public final ShareInfo.Mapper shareInfoFieldMapper = new ShareInfo.Mapper();

      @Override
      public Video1 map(ResponseReader reader) {
        // Reads in $responseFields order: four strings, the int at index 4, then the two nested
        // objects.
        final String __typename = reader.readString($responseFields[0]);
        final String exId = reader.readString($responseFields[1]);
        final String url = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final Integer durationSeconds = reader.readInt($responseFields[4]);
        final CoverImage coverImage = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<CoverImage>() {
          @Override
          public CoverImage read(ResponseReader reader) {
            return coverImageFieldMapper.map(reader);
          }
        });
        final ShareInfo shareInfo = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<ShareInfo>() {
          @Override
          public ShareInfo read(ResponseReader reader) {
            return shareInfoFieldMapper.map(reader);
          }
        });
        // The checks on __typename and exId run here, after the nested CoverImage and ShareInfo
        // have already been built.
        return new Video1(__typename, exId, url, title, durationSeconds, coverImage, shareInfo);
      }
    }
  }
}
