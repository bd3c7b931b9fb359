// stand-in for the app's GraphQL back end, which can't be had
package com.solritro.m77.stubserver;

import com.solritro.m77.stubserver.Store.ApiError;
import com.solritro.m77.stubserver.Store.Comment;
import com.solritro.m77.stubserver.Store.Diary;
import com.solritro.m77.stubserver.Store.Follow;
import com.solritro.m77.stubserver.Store.GroupEvent;
import com.solritro.m77.stubserver.Store.ImGroup;
import com.solritro.m77.stubserver.Store.Member;
import com.solritro.m77.stubserver.Store.Message;
import com.solritro.m77.stubserver.Store.Milestone;
import com.solritro.m77.stubserver.Store.Notice;
import com.solritro.m77.stubserver.Store.Post;
import com.solritro.m77.stubserver.Store.Reactable;
import com.solritro.m77.stubserver.Store.Reaction;
import com.solritro.m77.stubserver.Store.ReactionType;
import com.solritro.m77.stubserver.Store.Topic;
import com.solritro.m77.stubserver.Store.User;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.standin.NimCloud;

import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.CoercingParseValueException;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.TypeResolver;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.TypeRuntimeWiring;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.StringValue;

/** Resolvers: the schema's fields over {@link Store}. */
final class Wiring {
    static final String NOT_LOGGED_IN = "未登录";
    private static final Gson GSON = new Gson();
    static final DateTimeFormatter OFFSET_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");

    private final Store store;

    Wiring(Store store) {
        this.store = store;
    }

    // ---------------------------------------------------------------- helpers

    static User viewer(DataFetchingEnvironment env) {
        return env.getGraphQlContext().get("viewer");
    }

    static User me(DataFetchingEnvironment env) {
        User u = viewer(env);
        if (u == null) throw new ApiError(NOT_LOGGED_IN);
        return u;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> input(DataFetchingEnvironment env, String name) {
        Object o = env.getArgument(name);
        return o == null ? Collections.emptyMap() : (Map<String, Object>) o;
    }

    static String str(Map<String, Object> m, String key) {
        Object o = m.get(key);
        return o == null ? null : String.valueOf(o);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> img(String url) {
        if (url == null) return null;
        return map("url", url, "thumbnailUrl", url, "midSizeUrl", url, "screenWideUrl", url);
    }

    static List<Map<String, Object>> imgs(List<String> urls) {
        return urls.stream().map(Wiring::img).collect(Collectors.toList());
    }

    static int count(Object o, int fallback) {
        return o instanceof Number ? ((Number) o).intValue() : fallback;
    }

    /**
     * A connection over a list: {pageInfo, edges[{cursor{value}, node}]}. The cursor is the item's
     * key, so paging stays stable while new items are added at the front. Default page: 20.
     */
    static <T> Map<String, Object> page(List<T> items, Map<String, Object> paginator, Function<T, String> key,
                                        Function<T, Object> node) {
        int from = 0;
        int to = items.size();
        String after = paginator == null ? null : str(paginator, "after");
        String before = paginator == null ? null : str(paginator, "before");
        if (after != null && !after.isEmpty()) from = indexOf(items, key, after) + 1;
        if (before != null && !before.isEmpty()) {
            int i = indexOf(items, key, before);
            if (i >= 0) to = i;
        }
        Integer first = paginator == null ? null : (Integer) paginator.get("first");
        Integer last = paginator == null ? null : (Integer) paginator.get("last");
        if (first == null && last == null) first = 20;
        if (first != null) to = Math.min(to, from + Math.max(0, first));
        if (last != null) from = Math.max(from, to - Math.max(0, last));
        from = Math.max(0, Math.min(from, items.size()));
        to = Math.max(from, Math.min(to, items.size()));
        List<Map<String, Object>> edges = new ArrayList<>();
        for (int i = from; i < to; i++) {
            T item = items.get(i);
            edges.add(map("cursor", map("value", key.apply(item)), "node", node.apply(item)));
        }
        Map<String, Object> pageInfo = map(
                "hasNextPage", to < items.size(),
                "hasPreviousPage", from > 0,
                "startCursor", edges.isEmpty() ? null : edges.get(0).get("cursor"),
                "endCursor", edges.isEmpty() ? null : edges.get(edges.size() - 1).get("cursor"));
        return map("pageInfo", pageInfo, "edges", edges);
    }

    private static <T> int indexOf(List<T> items, Function<T, String> key, String cursor) {
        for (int i = 0; i < items.size(); i++) if (cursor.equals(key.apply(items.get(i)))) return i;
        try {
            return Integer.parseInt(cursor);
        } catch (NumberFormatException e) {
            return items.size();
        }
    }

    static <T> Map<String, Object> page(List<T> items, Map<String, Object> paginator, Function<T, String> key) {
        return page(items, paginator, key, t -> t);
    }

    static Map<String, Object> afterFirst(DataFetchingEnvironment env) {
        return map("after", env.getArgument("after"), "first", env.getArgument("first"));
    }

    static String idOf(Object o) {
        if (o instanceof Reactable) return ((Reactable) o).exId;
        if (o instanceof User) return ((User) o).exId;
        if (o instanceof Diary) return ((Diary) o).exId;
        if (o instanceof Milestone) return ((Milestone) o).exId;
        if (o instanceof Topic) return ((Topic) o).exId;
        if (o instanceof Message) return ((Message) o).exId;
        if (o instanceof Map && ((Map<?, ?>) o).get("exId") != null) return String.valueOf(((Map<?, ?>) o).get("exId"));
        return String.valueOf(System.identityHashCode(o));
    }

    // ---------------------------------------------------------------- scalars

    static GraphQLScalarType scalar(String name, Function<Object, Object> out, Function<Object, Object> in) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override
            public Object serialize(Object o) {
                return out.apply(o);
            }

            @Override
            public Object parseValue(Object o) {
                try {
                    return in.apply(o);
                } catch (RuntimeException e) {
                    throw new CoercingParseValueException("bad " + name + ": " + o);
                }
            }

            @Override
            public Object parseLiteral(Object o) {
                try {
                    if (o instanceof StringValue) return in.apply(((StringValue) o).getValue());
                    if (o instanceof IntValue) return in.apply(((IntValue) o).getValue());
                    if (o instanceof FloatValue) return in.apply(((FloatValue) o).getValue());
                } catch (RuntimeException e) {
                    // falls through
                }
                throw new CoercingParseLiteralException("bad " + name + ": " + o);
            }
        }).build();
    }

    static LocalDate toDate(Object o) {
        if (o instanceof LocalDate) return (LocalDate) o;
        if (o instanceof Number) return Instant.ofEpochMilli(((Number) o).longValue()).atZone(Store.ZONE).toLocalDate();
        String s = String.valueOf(o);
        return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
    }

    static String offset(Object o) {
        if (o instanceof Instant) return OFFSET_FORMAT.format(((Instant) o).atZone(Store.ZONE));
        if (o instanceof ZonedDateTime) return OFFSET_FORMAT.format((ZonedDateTime) o);
        if (o instanceof OffsetDateTime) return OFFSET_FORMAT.format((OffsetDateTime) o);
        return String.valueOf(o);
    }

    // ---------------------------------------------------------------- wiring

    RuntimeWiring build() {
        RuntimeWiring.Builder w = RuntimeWiring.newRuntimeWiring();
        w.scalar(scalar("Long", o -> ((Number) o).longValue(), o -> o instanceof Number ? ((Number) o).longValue() : Long.parseLong(String.valueOf(o))));
        w.scalar(scalar("OffsetDateTime", Wiring::offset, o -> OffsetDateTime.parse(String.valueOf(o)).toInstant()));
        w.scalar(scalar("LocalDate", o -> toDate(o).toString(), Wiring::toDate));
        w.scalar(scalar("SqlDate", o -> toDate(o).toString(), Wiring::toDate));
        w.scalar(scalar("URL", String::valueOf, String::valueOf));
        w.scalar(scalar("BigDecimal", o -> o, o -> new BigDecimal(String.valueOf(o))));

        TypeResolver byClass = env -> {
            Object o = env.getObject();
            String name;
            if (o instanceof Post) name = "Post";
            else if (o instanceof Comment) name = "Comment";
            else if (o instanceof Notice) name = "OfficialNotice";
            else if (o instanceof User) name = "AppUser";
            else if (o instanceof Topic) name = "Topic";
            else if (o instanceof Diary) name = "Diary";
            else if (o instanceof Milestone) name = "Milestone";
            else if (o instanceof Reaction) name = "UserReaction";
            else if (o instanceof Store.Mention) name = "Mention";
            else if (o instanceof GroupEvent) name = "ImGroupEvent";
            else if (o instanceof Map) name = String.valueOf(((Map<?, ?>) o).get("__typename"));
            else throw new IllegalStateException("no GraphQL type for " + o);
            return env.getSchema().getObjectType(name);
        };
        for (String union : Arrays.asList("CommentAble", "TimelineItem", "SearchSource", "MessageSource",
                "ReactionTarget", "MentionTarget", "FollowTarget", "MuteTarget", "BackpackItemDetail")) {
            w.type(TypeRuntimeWiring.newTypeWiring(union).typeResolver(byClass));
        }

        w.type(query());
        w.type(mutation());
        w.type(search());
        w.type(appUser());
        w.type(reactable("Post").dataFetcher("images", e -> imgs(((Post) e.getSource()).imageUrls))
                .dataFetcher("videos", e -> ((Post) e.getSource()).videoUrls.stream()
                        .map(u -> map("exId", "video-" + Math.abs(u.hashCode()), "url", u, "coverImage", img(store.image("video_cover"))))
                        .collect(Collectors.toList()))
                .dataFetcher("badges", e -> Collections.emptyList())
                .dataFetcher("recentComments", e -> {
                    List<Comment> list = store.commentsOf(e.getSource());
                    return list.subList(Math.max(0, list.size() - 3), list.size());
                })
                .dataFetcher("recentReactionUsers", e -> ((Post) e.getSource()).reactions.stream()
                        .map(r -> r.user).distinct().collect(Collectors.toList())));
        w.type(reactable("OfficialNotice").dataFetcher("images", e -> imgs(((Notice) e.getSource()).imageUrls)));
        w.type(reactable("Comment")
                .dataFetcher("firstLevelComment", e -> ((Comment) e.getSource()).root == null)
                .dataFetcher("replyCount", e -> replies(e.getSource()).size())
                .dataFetcher("recentReplyComments", e -> {
                    List<Comment> list = replies(e.getSource());
                    return list.subList(Math.max(0, list.size() - 2), list.size());
                })
                .dataFetcher("replyToRoot", e -> ((Comment) e.getSource()).root)
                .dataFetcher("commentTarget", e -> ((Comment) e.getSource()).target)
                .dataFetcher("commentTargetType", e -> ((Comment) e.getSource()).targetType));
        w.type(TypeRuntimeWiring.newTypeWiring("Diary").dataFetcher("images", e -> imgs(((Diary) e.getSource()).imageUrls)));
        w.type(TypeRuntimeWiring.newTypeWiring("Topic")
                .dataFetcher("topicFormat", e -> ((Topic) e.getSource()).topicFormat())
                .dataFetcher("mentionedCount", e -> store.mentionedCount(e.getSource())));
        w.type(TypeRuntimeWiring.newTypeWiring("Message").dataFetcher("message", e -> ((Message) e.getSource()).text));
        w.type(TypeRuntimeWiring.newTypeWiring("UserReaction")
                .dataFetcher("targetType", e -> targetType(((Reaction) e.getSource()).target))
                .dataFetcher("createdAt", e -> ((Reaction) e.getSource()).at));
        w.type(TypeRuntimeWiring.newTypeWiring("ImGroup")
                .dataFetcher("owner", e -> ((ImGroup) e.getSource()).owner == viewer(e))
                .dataFetcher("iconUrls", e -> ((ImGroup) e.getSource()).members.stream()
                        .filter(m -> "NORMAL".equals(m.status)).limit(4).map(m -> m.user.avatarUrl).collect(Collectors.toList()))
                .dataFetcher("imGroupMembers", e -> {
                    List<String> status = e.getArgument("status");
                    return ((ImGroup) e.getSource()).members.stream()
                            .filter(m -> status == null || status.isEmpty() || status.contains(m.status)).collect(Collectors.toList());
                }));
        w.type(TypeRuntimeWiring.newTypeWiring("ImGroupEvent").dataFetcher("imGroup", e -> ((GroupEvent) e.getSource()).group));
        return w.build();
    }

    private List<Comment> replies(Comment c) {
        if (c.root == null) return store.repliesOf(c);
        return store.comments.stream().filter(x -> !x.deleted && x.replyTo == c).collect(Collectors.toList());
    }

    static String targetType(Object o) {
        if (o instanceof Post) return "POST";
        if (o instanceof Comment) return "COMMENT";
        if (o instanceof Notice) return "OFFICIAL_NOTICE";
        return null;
    }

    private TypeRuntimeWiring.Builder reactable(String type) {
        return TypeRuntimeWiring.newTypeWiring(type)
                .dataFetcher("reactionValue", e -> store.totalValue(e.getSource()))
                .dataFetcher("userReactedValue", e -> store.userValue(e.getSource(), viewer(e)))
                .dataFetcher("userReactedType", e -> {
                    ReactionType t = store.userType(e.getSource(), viewer(e));
                    return t == null ? null : t.name();
                })
                .dataFetcher("reactionTypes", e -> store.types(e.getSource()))
                .dataFetcher("reactionDetail", e -> detail(e.getSource()))
                .dataFetcher("commentCount", e -> store.commentCount(e.getSource()));
    }

    private Map<String, Object> detail(Reactable t) {
        Map<ReactionType, Integer> d = store.detail(t);
        return map("reactionAngryValue", d.get(ReactionType.ANGRY), "reactionClapValue", d.get(ReactionType.CLAP),
                "reactionCryValue", d.get(ReactionType.CRY), "reactionLaughValue", d.get(ReactionType.LAUGH),
                "reactionSurprisedValue", d.get(ReactionType.SURPRISED));
    }

    private Map<String, Object> reactionResult(Reactable t, User viewer) {
        return map("reactionTypeList", store.types(t), "userReactedValue", store.userValue(t, viewer), "value", store.totalValue(t));
    }

    // ---------------------------------------------------------------- AppUser

    private Map<String, Object> exp(User u) {
        int level = store.level(u);
        long next = level * 100L - u.experience;
        return map("exp", u.experience, "expToNextLevel", Math.max(0, next), "level", level, "grade", grade(level));
    }

    static Map<String, Object> grade(int level) {
        String[] names = {"新人", "常客", "达人", "明星"};
        int i = Math.min(names.length - 1, (level - 1) / 10);
        List<Map<String, Object>> privileges = new ArrayList<>();
        privileges.add(map("name", "专属徽章", "logo", null, "description", "等级达到 " + (i * 10 + 1) + " 级可佩戴"));
        if (i >= 1) privileges.add(map("name", "群聊创建", "logo", null, "description", "可以创建自己的群聊"));
        return map("minimumLevel", i * 10 + 1, "name", names[i], "privileges", privileges);
    }

    private TypeRuntimeWiring.Builder appUser() {
        return TypeRuntimeWiring.newTypeWiring("AppUser")
                .dataFetcher("profilePicture", e -> img(((User) e.getSource()).avatarUrl))
                .dataFetcher("avatar", e -> img(((User) e.getSource()).avatarUrl))
                .dataFetcher("mentionFormat", e -> {
                    User u = e.getSource();
                    return String.format("<user data-id=\"%s\">%s </user>", u.exId, u.screenName);
                })
                .dataFetcher("badges", e -> ((User) e.getSource()).isVip()
                        ? Collections.singletonList(map("badgeType", map("iconUrl", store.image("badge_vip"), "badgeTargetType", "USER")))
                        : Collections.emptyList())
                .dataFetcher("labels", e -> new ArrayList<>(((User) e.getSource()).labels))
                .dataFetcher("exp", e -> exp(e.getSource()))
                .dataFetcher("activeDays", e -> (int) ChronoUnit.DAYS.between(((User) e.getSource()).createdAt, Instant.now()) + 1)
                .dataFetcher("inAppBirthdayInIso", e -> {
                    LocalDate b = ((User) e.getSource()).birthday;
                    return b == null ? null : b.toString();
                })
                .dataFetcher("localizedInAppJob", e -> ((User) e.getSource()).isVip() ? "艺人" : "观众")
                .dataFetcher("localizedInAppZodiacSign", e -> zodiac(((User) e.getSource()).birthday))
                .dataFetcher("m77Job", e -> map("theme", map("color", ((User) e.getSource()).isVip() ? "FF7A45" : "597DAB")))
                .dataFetcher("redactedPhoneNumber", e -> {
                    String p = ((User) e.getSource()).phone;
                    return p.length() < 7 ? p : p.substring(0, 3) + "****" + p.substring(p.length() - 4);
                })
                .dataFetcher("settings", e -> settings(e.getSource()))
                .dataFetcher("backpack", e -> {
                    User u = e.getSource();
                    if (u != viewer(e)) return null;
                    return map("backpackItems", u.backpack.stream().filter(i -> !i.consumed).map(this::backpackItem).collect(Collectors.toList()));
                })
                .dataFetcher("isFollowed", e -> store.follows(viewer(e), e.getSource()))
                .dataFetcher("followerCount", e -> store.followersOf(e.getSource()).size())
                .dataFetcher("followedCount", e -> store.followedBy(e.getSource()).size())
                .dataFetcher("postCount", e -> (int) store.posts.stream().filter(p -> !p.deleted && p.author == e.getSource()).count())
                .dataFetcher("followers", e -> page(store.followersOf(e.getSource()), input(e, "paginator"), f -> f.from.exId,
                        f -> map("user", f.from, "createdAt", f.at)))
                .dataFetcher("followed", e -> {
                    List<Follow> list = new ArrayList<>(store.followedBy(e.getSource()));
                    if (Boolean.TRUE.equals(e.getArgument("reversed"))) Collections.reverse(list);
                    return page(list, input(e, "paginator"), f -> f.to.exId,
                            f -> map("target", f.to, "targetType", "APP_USER", "createdAt", f.at));
                });
    }

    private Map<String, Object> backpackItem(Store.BackpackItem i) {
        Object detail = null;
        if ("BIRTHDAY_2019_LOTTERY_TICKET".equals(i.kind)) {
            detail = map("__typename", "Birthday2019LotteryTicketDetail", "coverImage", img(store.image("ticket_cover")),
                    "resultImage", img(store.image("ticket_result")));
        } else if ("BIRTHDAY_2019_TICKET".equals(i.kind)) {
            detail = map("__typename", "Birthday2019TicketDetail", "frontImage", img(store.image("ticket_front")),
                    "verificationStatus", i.verificationStatus, "backUrl", store.baseUrl + "/static/ticket.html");
        }
        return map("exId", i.exId, "kind", i.kind, "name", i.name, "description", i.description, "icon", img(i.iconUrl),
                // the id the use/consume mutations take: the item's own exId unless it names another
                "targetExId", i.targetExId != null ? i.targetExId : i.exId, "detail", detail);
    }

    private Map<String, Object> settings(User u) {
        Map<String, Object> s = u.settings;
        return map("officialBroadcastEnabled", s.get("officialBroadcastEnabled"),
                "reactionNotificationEnabled", s.get("reactionNotificationEnabled"),
                "replyNotificationEnabled", s.get("replyNotificationEnabled"),
                "iconSetting", s.get("iconSetting"),
                "mentionFromOthersEnabled", s.get("mentionFromOthersEnabled"),
                "notificationSettings", map("allNotificationEnabled", s.get("allNotificationEnabled"),
                        "vipRelatedNotificationOnlyEnabled", s.get("vipRelatedNotificationOnlyEnabled"),
                        "imNotificationEnabled", s.get("imNotificationEnabled"),
                        "mentionNotificationEnabled", s.get("mentionNotificationEnabled")),
                "soundSettings", map("soundEnabled", s.get("soundEnabled"), "vibrationEnabled", s.get("vibrationEnabled")));
    }

    static String zodiac(LocalDate b) {
        if (b == null) return null;
        String[] signs = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
        int[] starts = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        int m = b.getMonthValue() - 1;
        return b.getDayOfMonth() < starts[m] ? signs[m] : signs[(m + 1) % 12];
    }

    // ---------------------------------------------------------------- Query

    private TypeRuntimeWiring.Builder query() {
        TypeRuntimeWiring.Builder q = TypeRuntimeWiring.newTypeWiring("Query");
        q.dataFetcher("countries", e -> Arrays.asList(
                map("name", "中国", "code", "86", "letter", "Z"),
                map("name", "中国香港", "code", "852", "letter", "Z"),
                map("name", "中国澳门", "code", "853", "letter", "Z"),
                map("name", "中国台湾", "code", "886", "letter", "Z"),
                map("name", "美国", "code", "1", "letter", "M"),
                map("name", "日本", "code", "81", "letter", "R"),
                map("name", "新加坡", "code", "65", "letter", "X"),
                map("name", "英国", "code", "44", "letter", "Y")));
        q.dataFetcher("configuration", e -> configuration());
        q.dataFetcher("getAdsConfig", e -> map("launchScreen", ads("launchScreen"), "feed", ads("feed"), "spotlight", ads("spotlight")));
        q.dataFetcher("checkUpdate", e -> {
            String latest = store.settings.get("latestVersion");
            if (latest == null || latest.isEmpty()) return map("available", false, "required", false);
            return map("available", true, "required", Boolean.parseBoolean(store.settings.get("updateRequired")),
                    "title", latest, "changeLog", store.settings.getOrDefault("changeLog", "版本 " + latest),
                    "downloadUrl", store.baseUrl + "/static/download.html");
        });
        q.dataFetcher("ipAddress", e -> e.getGraphQlContext().get("clientIp"));
        // the group-code key pad: one picture per key, 0-9
        q.dataFetcher("keyBoardMapping", e -> {
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < 10; i++) urls.add(store.image("key_" + i));
            return map("exId", "keyboard-1", "urls", urls);
        });
        q.dataFetcher("weather", e -> weather(e.getArgument("latitude"), e.getArgument("longitude")));

        q.dataFetcher("user", e -> {
            String exId = e.getArgument("exId");
            if (exId == null || exId.isEmpty()) return me(e);
            return store.user(exId);
        });
        q.dataFetcher("getUserCurrentRank", e -> rankings(e.getArgument("type")).indexOf(me(e)) + 1);
        q.dataFetcher("accelerationAllowed", e -> me(e).isVip() || store.level(me(e)) >= 2);
        q.dataFetcher("accelerationGaugeMarks", e -> {
            int value = acceleration(me(e));
            List<Map<String, Object>> marks = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                int pct = (i + 1) * 20;
                marks.add(map("index", i, "percentage", pct, "activated", value >= pct, "displayString", pct + "%", "contentString", "加速 " + pct + "%"));
            }
            return marks;
        });
        q.dataFetcher("currentAccelerationValue", e -> acceleration(me(e)));
        q.dataFetcher("getAllAchievementType", e -> achievements(me(e)));
        q.dataFetcher("getActivityIndex", e -> {
            User u = me(e);
            List<Map<String, Object>> days = new ArrayList<>();
            for (int i = 6; i >= 0; i--) {
                LocalDate d = store.today().minusDays(i);
                days.add(map("date", d, "value", activity(u, d)));
            }
            return days;
        });
        q.dataFetcher("getHourlyActivityIndex", e -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int h = 0; h < 24; h++) {
                final int hour = h;
                int n = (int) store.posts.stream().filter(p -> !p.deleted && Store.zoned(p.createdAt).getHour() == hour).count();
                list.add(map("hour", h, "value", n));
            }
            return list;
        });
        q.dataFetcher("getUserGradePath", e -> Arrays.asList(grade(1), grade(11), grade(21), grade(31)));
        q.dataFetcher("experienceRules", e -> Arrays.asList(
                map("name", "发布动态", "exp", 5, "description", "每发布一条动态"),
                map("name", "发表评论", "exp", 2, "description", "每发表一条评论")));
        q.dataFetcher("getUserExpRecords", e -> page(expRecords(me(e)), input(e, "paginator"), r -> (String) r.get("exId")));
        q.dataFetcher("getUserRankings", e -> {
            String type = e.getArgument("type");
            List<User> ranked = rankings(type);
            return page(ranked, input(e, "paginator"), u -> u.exId,
                    u -> map("rank", ranked.indexOf(u) + 1, "exp", (int) rankExp(u, type), "user", u));
        });
        q.dataFetcher("getMutes", e -> {
            User u = me(e);
            String type = e.getArgument("type");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Store.Mute m : store.mutes) {
                if (m.by != u || (type != null && !type.equals(m.type))) continue;
                Object target = "USER".equals(m.type) ? store.user(m.targetExId) : store.post(m.targetExId);
                if (target != null) list.add(map("exId", m.type + ":" + m.targetExId, "target", target, "type", m.type, "createdAt", m.at));
            }
            return page(list, input(e, "paginator"), m -> (String) m.get("exId"));
        });

        q.dataFetcher("getPost", e -> {
            Post p = store.post(e.getArgument("postExId"));
            if (p != null && viewer(e) != null) p.viewedBy.add(viewer(e).exId);
            return p;
        });
        q.dataFetcher("getPublicTimeline", e -> {
            User v = viewer(e);
            String topicName = e.getArgument("topicName");
            String channel = e.getArgument("channel");
            String order = e.getArgument("orderType");
            List<Post> list = store.posts.stream().filter(p -> store.visible(v, p))
                    .filter(p -> topicName == null || topicName.isEmpty() || p.topics.contains(stripHashes(topicName)))
                    .filter(p -> channel == null || channel.isEmpty() || matchesChannel(p, channel, v))
                    .collect(Collectors.toList());
            if ("HOTNESS".equals(order) || "HOTNESS".equalsIgnoreCase(channel)) {
                list.sort(Comparator.comparingInt(store::hotness).reversed().thenComparing((Post p) -> p.createdAt, Comparator.reverseOrder()));
            } else {
                list.sort(Comparator.comparing((Post p) -> p.createdAt).reversed());
            }
            // With feed ads configured, an ad slot follows every fifth post.
            boolean feedAds = store.settings.get("ads.feed") != null && !store.settings.get("ads.feed").isEmpty();
            List<Map<String, Object>> entries = new ArrayList<>();
            for (Post p : list) {
                entries.add(map("exId", p.exId, "item", p, "type", "POST"));
                if (feedAds && entries.size() % 6 == 5) {
                    entries.add(map("exId", "ad-" + p.exId, "type", "AD",
                            "item", map("__typename", "AdPlaceholder", "tags", Collections.singletonList("feed"))));
                }
            }
            return page(entries, input(e, "paginator"), m -> (String) m.get("exId"));
        });
        q.dataFetcher("getSelfTimeline", e -> timeline(me(e), me(e), input(e, "paginator")));
        q.dataFetcher("getUserTimeline", e -> {
            String exId = e.getArgument("exId");
            User u = exId == null || exId.isEmpty() ? me(e) : store.user(exId);
            if (u == null) throw new ApiError("用户不存在");
            return timeline(u, viewer(e), input(e, "paginator"));
        });
        q.dataFetcher("getVipPostTimeline", e -> page(vipPosts(viewer(e)), input(e, "paginator"), p -> p.exId));
        q.dataFetcher("getVip", e -> {
            User u = me(e);
            long unread = vipPosts(u).stream().filter(p -> p.createdAt.isAfter(u.lastReadVipPosts)).count();
            boolean unreadRecords = vipRecords(u).stream().anyMatch(r -> ((Instant) r.get("dateTime")).isAfter(u.lastReadVipRecords));
            return map("hasUnreadVipHistoryRecord", unreadRecords, "unreadTimelineCount", (int) unread,
                    "vipNotificationIcon", img(store.image("vip_notification")));
        });
        q.dataFetcher("getAggregatedVipHistoryRecords", e -> {
            User u = me(e);
            Map<LocalDate, List<Map<String, Object>>> byDay = new LinkedHashMap<>();
            for (Map<String, Object> r : vipRecords(u)) {
                byDay.computeIfAbsent(Store.zoned((Instant) r.get("dateTime")).toLocalDate(), d -> new ArrayList<>()).add(r);
            }
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map.Entry<LocalDate, List<Map<String, Object>>> day : byDay.entrySet()) {
                groups.add(map("exId", "vipday-" + day.getKey(), "createdAt", day.getValue().get(0).get("dateTime"), "records", day.getValue()));
            }
            return page(groups, input(e, "paginator"), g -> (String) g.get("exId"));
        });
        q.dataFetcher("getVipHistoryRecords", e -> {
            Object date = e.getArgument("date");
            LocalDate day = date == null ? null : toDate(date);
            List<Map<String, Object>> list = vipRecords(me(e)).stream()
                    .filter(r -> day == null || Store.zoned((Instant) r.get("dateTime")).toLocalDate().equals(day))
                    .map(r -> {
                        Map<String, Object> one = new LinkedHashMap<>(r);
                        one.put("element", ((List<?>) r.get("elements")).get(0));
                        return one;
                    }).collect(Collectors.toList());
            return page(list, input(e, "paginator"), r -> (String) r.get("exId"));
        });
        q.dataFetcher("matchLink", e -> {
            List<String> links = e.getArgument("links");
            List<Map<String, Object>> list = new ArrayList<>();
            if (links != null) {
                for (String link : links) {
                    String enc;
                    try {
                        enc = URLEncoder.encode(link, StandardCharsets.UTF_8.name());
                    } catch (java.io.UnsupportedEncodingException x) {
                        enc = link;
                    }
                    list.add(map("originalText", link, "richFormatText", "<text uri=\"https://u.app.example/link?url=" + enc + "\">网页链接</text>"));
                }
            }
            return list;
        });
        q.dataFetcher("video", e -> {
            List<Map<String, Object>> videos = videos();
            return map("pinnedVideos", videos.isEmpty() ? Collections.emptyList()
                            : Collections.singletonList(map("exId", "pinned-" + videos.get(0).get("exId"), "video", videos.get(0))),
                    "hotVideos", videos.stream().map(v -> map("exId", "hot-" + v.get("exId"), "subTitle", v.get("title"), "video", v)).collect(Collectors.toList()));
        });
        q.dataFetcher("getVideoList", e -> page(videos(), afterFirst(e), v -> (String) v.get("exId"),
                v -> map("exId", "list-" + v.get("exId"), "subTitle", v.get("title"), "video", v)));

        q.dataFetcher("getComment", e -> store.comment(e.getArgument("commentExId")));
        q.dataFetcher("getComments", e -> {
            Map<String, Object> t = input(e, "target");
            Reactable target = store.target(str(t, "targetType"), str(t, "targetExId"));
            if (target == null) throw new ApiError("内容不存在");
            User v = viewer(e);
            List<Comment> list = store.commentsOf(target).stream().filter(c -> !store.muted(v, "USER", c.author.exId)).collect(Collectors.toList());
            return page(list, input(e, "paginator"), c -> c.exId);
        });
        q.dataFetcher("getVipComments", e -> {
            Map<String, Object> t = input(e, "target");
            Reactable target = store.target(str(t, "targetType"), str(t, "targetExId"));
            if (target == null) throw new ApiError("内容不存在");
            List<Comment> list = store.commentsOf(target).stream().filter(c -> c.author.isVip()).collect(Collectors.toList());
            return page(list, input(e, "paginator"), c -> c.exId);
        });
        q.dataFetcher("getSubComments", e -> {
            Comment c = store.comment(e.getArgument("commentExId"));
            if (c == null) throw new ApiError("评论不存在");
            return page(store.repliesOf(c.root == null ? c : c.root), input(e, "paginator"), x -> x.exId);
        });
        q.dataFetcher("getCommentsInSameLevel", e -> {
            Comment c = store.comment(e.getArgument("commentExId"));
            if (c == null) throw new ApiError("评论不存在");
            List<Comment> list = c.root == null ? store.commentsOf(c.target) : store.repliesOf(c.root);
            // the window around the comment: "last" comments before it, then "first" from it on
            Map<String, Object> p = input(e, "paginator");
            int at = list.indexOf(c);
            int from = Math.max(0, at - (Integer) p.get("last"));
            return page(list, map("after", from == 0 ? null : list.get(from - 1).exId, "first", at - from + (Integer) p.get("first")), x -> x.exId);
        });
        q.dataFetcher("reactionDetail", e -> {
            Map<String, Object> t = input(e, "target");
            Reactable target = store.target(str(t, "targetType"), str(t, "targetExId"));
            return target == null ? null : detail(target);
        });
        q.dataFetcher("getUserReactionAgg", e -> {
            Map<String, Object> t = input(e, "target");
            Reactable target = store.target(str(t, "targetType"), str(t, "targetExId"));
            if (target == null) throw new ApiError("内容不存在");
            String type = e.getArgument("type");
            List<Reaction> list = target.reactions.stream().filter(r -> type == null || r.type.name().equals(type))
                    .sorted(Comparator.comparing((Reaction r) -> r.at).reversed()).collect(Collectors.toList());
            return page(list, input(e, "paginator"), r -> r.user.exId + ":" + r.type);
        });

        q.dataFetcher("getTopicByName", e -> {
            String name = e.getArgument("name");
            Topic t = name == null ? null : store.topics.get(stripHashes(name));
            if (t != null) t.viewedCount++;
            return t;
        });
        q.dataFetcher("getRecommendTopics", e -> topicsByUse().stream().limit(count(e.getArgument("size"), 4))
                .map(t -> map("coverImage", img(t.iconUrl), "topic", t)).collect(Collectors.toList()));
        q.dataFetcher("getHotTopics", e -> topicsByUse().stream().limit(count(e.getArgument("size"), 6)).collect(Collectors.toList()));
        q.dataFetcher("queryTopics", e -> matchingTopics(e.getArgument("query")));
        q.dataFetcher("queryTopicList", e -> page(matchingTopics(e.getArgument("content")), input(e, "paginator"), t -> t.exId));
        q.dataFetcher("search", e -> {
            String query = e.getArgument("query");
            return map("word", query, "query", query == null ? "" : query.trim());
        });
        q.dataFetcher("getSearchRecommendations", e -> {
            String type = e.getArgument("type");
            List<Map<String, Object>> list = new ArrayList<>();
            if (type == null || "TOPIC".equals(type)) {
                for (Topic t : topicsByUse()) list.add(suggestion(t));
            }
            if (type == null || "APP_USER".equals(type)) {
                for (User u : store.users.values()) if (u.isVip() && !u.deregistered) list.add(suggestion(u));
            }
            if (type == null || "POST".equals(type)) {
                store.posts.stream().filter(p -> store.visible(viewer(e), p)).sorted(Comparator.comparingInt(store::hotness).reversed())
                        .limit(3).forEach(p -> list.add(suggestion(p)));
            }
            return list;
        });
        q.dataFetcher("queryUserList", e -> page(matchingUsers(e.getArgument("query"), viewer(e)), input(e, "paginator"),
                u -> u.exId, this::suggestion));
        q.dataFetcher("getMentionList", e -> {
            User u = me(e);
            List<Map<String, Object>> list = new ArrayList<>();
            Set<User> seen = new LinkedHashSet<>();
            for (Message m : store.messages) {
                if (m.sender != null && m.sender != u && (m.recipient == u || m.sender == u) && "MENTIONED".equals(m.type) && seen.add(m.sender)) {
                    list.add(map("mentionType", "RECENT_MENTION", "appUser", m.sender));
                }
            }
            for (Follow f : store.followedBy(u)) {
                if (seen.add(f.to)) list.add(map("mentionType", "FOLLOW", "appUser", f.to));
            }
            return page(list, input(e, "paginator"), m -> ((User) m.get("appUser")).exId);
        });

        q.dataFetcher("getDiary", e -> store.diary(e.getArgument("diaryExId")));
        q.dataFetcher("getDiaryCalendar", e -> {
            User u = me(e);
            YearMonth month = YearMonth.parse(String.valueOf((Object) e.getArgument("month")).substring(0, 7));
            List<Map<String, Object>> days = new ArrayList<>();
            for (int d = 1; d <= month.lengthOfMonth(); d++) {
                LocalDate date = month.atDay(d);
                List<Diary> vip = store.diariesOn(date, true, u);
                List<Map<String, Object>> festivals = new ArrayList<>();
                String festival = festival(date);
                if (festival != null) festivals.add(map("name", festival));
                days.add(map("date", date, "festivals", festivals, "hasUserDiary", !store.diariesOn(date, false, u).isEmpty(),
                        "hasVipDiary", !vip.isEmpty(), "vipDiaryCount", vip.size(),
                        "vipDiaryLabel", vip.isEmpty() ? null : vip.get(0).label,
                        "vipDiaryLocked", date.isAfter(store.today()), "vipDiaryViewed", false));
            }
            return days;
        });
        q.dataFetcher("getDiariesByDateRange", e -> {
            User u = me(e);
            LocalDate begin = toDate(e.getArgument("beginDate"));
            LocalDate end = toDate(e.getArgument("endDate"));
            List<Map<String, Object>> days = new ArrayList<>();
            for (LocalDate d = begin; !d.isAfter(end) && days.size() < 366; d = d.plusDays(1)) {
                days.add(map("date", d, "vipDiaryLocked", d.isAfter(store.today()),
                        "vipDiaries", store.diariesOn(d, true, u), "userDiaries", store.diariesOn(d, false, u)));
            }
            return days;
        });

        q.dataFetcher("getMessageAggregate", e -> {
            User u = me(e);
            List<String> types = e.getArgument("messageTypeList");
            if (types == null || types.isEmpty()) {
                types = Arrays.asList("MENTIONED", "BE_COMMENTED", "BE_REACTION", "SYSTEM_NOTICE", "IM_GROUP_EVENT", "OFFICIAL_NOTICE");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (String type : types) {
                List<Message> ms = store.messagesOf(u, type);
                list.add(map("type", type, "unreadCount", (int) ms.stream().filter(m -> !m.read).count(),
                        "lastMessage", ms.isEmpty() ? null : ms.get(0)));
            }
            return list;
        });
        q.dataFetcher("getMessagesByType", e -> page(store.messagesOf(me(e), e.getArgument("type")), input(e, "paginator"), m -> m.exId));
        q.dataFetcher("getOfficialNotice", e -> store.notice(e.getArgument("noticeExId")));
        q.dataFetcher("getOfficialNoticeList", e -> {
            List<Notice> list = new ArrayList<>(store.notices);
            list.sort(Comparator.comparing((Notice n) -> n.createdAt).reversed());
            return page(list, input(e, "paginator"), n -> n.exId);
        });
        // the one promo is on the notification centre; other surfaces have none
        q.dataFetcher("promoExposuresOnSurface", e -> !"NOTIFICATION_CENTER".equals(e.getArgument("surface")) ? Collections.emptyList()
                : Collections.singletonList(map("exId", "promo-1",
                "actionableUrl", store.baseUrl + "/static/promo.html", "backgroundImageUrl", store.image("promo"),
                "promoType", "SIMPLE_IMAGE_AND_REDIRECT")));

        q.dataFetcher("imGroupByOwnerId", e -> {
            String exId = e.getArgument("userExId");
            User owner = exId == null ? me(e) : store.user(exId);
            return owner == null ? null : store.groupOwnedBy(owner);
        });

        q.dataFetcher("getBillboardPage", e -> map("title", "M77 榜单", "subtitle", "本周最受欢迎",
                "bannerSectionText", "精选", "billboardSectionText", "榜单"));
        q.dataFetcher("getBillboardInnerList", e -> {
            List<Map<String, Object>> list = new ArrayList<>();
            int rank = 1;
            for (User u : rankings("WEEKLY")) {
                if (!u.isVip()) continue;
                list.add(map("billboardItemExId", "billboard-" + u.exId, "itemName", u.screenName, "coverImageUrl", u.avatarUrl,
                        "actionableUrl", "m77://user/" + u.exId, "fallbackUrl", store.baseUrl + "/static/billboard.html",
                        "fansInformation", store.followersOf(u).size() + " 粉丝", "rankInformation", "第 " + rank++ + " 名",
                        "viewedCount", store.viewedBillboards.contains("billboard-" + u.exId) ? 1 : 0));
            }
            return list;
        });
        q.dataFetcher("getEffectiveBillboardBannerList", e -> store.notices.stream()
                .map(n -> map("billboardBannerItemExId", "banner-" + n.exId, "type", "OFFICIAL_NOTICE", "title", n.title,
                        "coverImageUrl", n.imageUrls.isEmpty() ? null : n.imageUrls.get(0),
                        "actionableUrl", n.contentUrl, "fallbackUrl", n.contentUrl))
                .collect(Collectors.toList()));
        return q;
    }

    // ---------------------------------------------------------------- Search sub-connections

    TypeRuntimeWiring.Builder search() {
        return TypeRuntimeWiring.newTypeWiring("Search")
                .dataFetcher("suggestions", e -> {
                    String q = (String) ((Map<?, ?>) e.getSource()).get("query");
                    List<Map<String, Object>> list = new ArrayList<>();
                    matchingUsers(q, viewer(e)).stream().limit(3).forEach(u -> list.add(suggestion(u)));
                    matchingTopics(q).stream().limit(3).forEach(t -> list.add(suggestion(t)));
                    matchingPosts(q, viewer(e)).stream().limit(3).forEach(p -> list.add(suggestion(p)));
                    return list;
                })
                .dataFetcher("posts", e -> page(matchingPosts((String) ((Map<?, ?>) e.getSource()).get("query"), viewer(e)),
                        afterFirst(e), p -> p.exId, this::suggestion))
                .dataFetcher("users", e -> page(matchingUsers((String) ((Map<?, ?>) e.getSource()).get("query"), viewer(e)),
                        afterFirst(e), u -> u.exId, this::suggestion))
                .dataFetcher("topics", e -> page(matchingTopics((String) ((Map<?, ?>) e.getSource()).get("query")),
                        afterFirst(e), t -> t.exId, t -> map("text", t.name, "sourceType", "TOPIC", "source", t, "iconUrl", t.iconUrl)));
    }

    private Map<String, Object> suggestion(Object o) {
        if (o instanceof User) return map("text", ((User) o).screenName, "sourceType", "APP_USER", "source", o, "iconUrl", ((User) o).avatarUrl);
        if (o instanceof Topic) return map("text", ((Topic) o).topicFormat(), "sourceType", "TOPIC", "source", o, "iconUrl", ((Topic) o).iconUrl);
        Post p = (Post) o;
        return map("text", p.content, "sourceType", "POST", "source", p, "iconUrl", null);
    }

    private List<User> matchingUsers(String q, User viewer) {
        String s = q == null ? "" : q.trim();
        return store.users.values().stream().filter(u -> !u.deregistered && u != viewer && u.screenName.contains(s))
                .collect(Collectors.toList());
    }

    private List<Topic> matchingTopics(String q) {
        String s = q == null ? "" : stripHashes(q.trim());
        return store.topics.values().stream().filter(t -> t.name.contains(s)).collect(Collectors.toList());
    }

    private List<Post> matchingPosts(String q, User viewer) {
        String s = q == null ? "" : q.trim();
        return store.posts.stream().filter(p -> store.visible(viewer, p) && p.content.contains(s)).collect(Collectors.toList());
    }

    private List<Topic> topicsByUse() {
        List<Topic> list = new ArrayList<>(store.topics.values());
        list.sort(Comparator.comparingInt((Topic t) -> store.mentionedCount(t) * 10 + t.viewedCount).reversed());
        return list;
    }

    static String stripHashes(String s) {
        return s.replace("#", "");
    }

    /** Channels (configuration's feed tabs; also the order types): FOLLOW, VIP, HOTNESS, CHRONOLOGICAL, DEFAULT, or a topic. */
    private boolean matchesChannel(Post p, String channel, User viewer) {
        switch (channel.toUpperCase(Locale.ROOT)) {
            case "FOLLOW":
                return viewer != null && (store.follows(viewer, p.author) || p.author == viewer);
            case "VIP":
                return p.author.isVip();
            case "HOTNESS":
            case "CHRONOLOGICAL":
            case "DEFAULT":
            case "ALL":
                return true;
            default:
                return p.topics.contains(stripHashes(channel));
        }
    }

    private Map<String, Object> timeline(User owner, User viewer, Map<String, Object> paginator) {
        List<Map<String, Object>> entries = new ArrayList<>();
        for (Post p : store.posts) {
            if (p.author == owner && store.visible(viewer, p)) entries.add(map("exId", p.exId, "item", p, "type", "POST", "at", p.createdAt));
        }
        if (owner == viewer) {
            for (Diary d : store.diaries) {
                if (d.author == owner) entries.add(map("exId", d.exId, "item", d, "type", "DIARY", "at", d.createdAt));
            }
        }
        Milestone joined = new Milestone();
        joined.exId = "milestone-" + owner.exId;
        joined.user = owner;
        joined.content = owner.screenName + " 加入了 M77";
        joined.createdAt = owner.createdAt;
        entries.add(map("exId", joined.exId, "item", joined, "type", "MILESTONE", "at", joined.createdAt));
        entries.sort(Comparator.comparing((Map<String, Object> m) -> (Instant) m.get("at")).reversed());
        return page(entries, paginator, m -> (String) m.get("exId"));
    }

    private List<Post> vipPosts(User viewer) {
        return store.posts.stream().filter(p -> p.author.isVip() && store.visible(viewer, p))
                .sorted(Comparator.comparing((Post p) -> p.createdAt).reversed()).collect(Collectors.toList());
    }

    /** What VIP users did lately (posts, comments, reactions, follows), newest first. */
    private List<Map<String, Object>> vipRecords(User viewer) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Post p : store.posts) {
            if (p.deleted || !p.author.isVip()) continue;
            list.add(record("rec-" + p.exId, "COMMENT_POST", p.createdAt, p.author.screenName + " 发布了动态",
                    p.imageUrls.isEmpty() ? p.author.avatarUrl : p.imageUrls.get(0), "m77://post/" + p.exId));
            for (Reaction r : p.reactions) {
                if (r.user.isVip()) list.add(record("rec-" + p.exId + "-" + r.user.exId + r.type, r.type == ReactionType.CLAP ? "CLAP_POST" : "REACT_POST",
                        r.at, r.user.screenName + " 回应了动态", r.user.avatarUrl, "m77://post/" + p.exId));
            }
        }
        for (Comment c : store.comments) {
            if (c.deleted || !c.author.isVip()) continue;
            String url = c.root == null && c.target instanceof Post ? "m77://post/" + c.target.exId : "m77://comment/" + c.exId;
            list.add(record("rec-" + c.exId, c.root == null ? "COMMENT_POST" : "REPLY_COMMENT", c.createdAt,
                    c.author.screenName + " 评论了：" + c.content, c.author.avatarUrl, url));
        }
        for (Follow f : store.follows) {
            if (f.from.isVip()) list.add(record("rec-follow-" + f.from.exId + f.to.exId, "FOLLOW", f.at,
                    f.from.screenName + " 关注了 " + f.to.screenName, f.to.avatarUrl, "m77://user/" + f.to.exId));
        }
        list.sort(Comparator.comparing((Map<String, Object> m) -> (Instant) m.get("dateTime")).reversed());
        return list;
    }

    private static Map<String, Object> record(String exId, String type, Instant at, String message, String image, String url) {
        Map<String, Object> element = map("image", img(image), "routingUrl", url);
        return map("exId", exId, "type", type, "aggType", type, "dateTime", at, "message", message,
                "elements", Collections.singletonList(element));
    }

    private List<Map<String, Object>> videos() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Post p : store.posts) {
            if (p.deleted) continue;
            for (String url : p.videoUrls) {
                list.add(map("exId", "video-" + p.exId + "-" + list.size(), "url", url, "title", p.content, "durationSeconds", 15,
                        "coverImage", img(store.image("video_cover")),
                        "shareInfo", map("title", p.author.screenName + " 的视频", "description", p.content,
                                "imageUrl", store.image("video_cover"), "url", store.baseUrl + "/static/video.html")));
            }
        }
        return list;
    }

    private List<User> rankings(String type) {
        List<User> list = store.users.values().stream().filter(u -> !u.deregistered).collect(Collectors.toList());
        list.sort(Comparator.comparingLong((User u) -> rankExp(u, type)).reversed().thenComparing(u -> u.exId));
        return list;
    }

    /** The user's dated experience records: each post and comment still standing. */
    private List<Map<String, Object>> expRecords(User u) {
        List<Map<String, Object>> records = new ArrayList<>();
        for (Post p : store.posts) if (p.author == u && !p.deleted) records.add(map("exId", p.exId, "exp", 5, "reason", "发布动态", "createdAt", p.createdAt));
        for (Comment c : store.comments) if (c.author == u && !c.deleted) records.add(map("exId", c.exId, "exp", 2, "reason", "发表评论", "createdAt", c.createdAt));
        return records;
    }

    /** WEEKLY: the experience of the records dated this week (from Monday); otherwise all of it. */
    private long rankExp(User u, String type) {
        if (!"WEEKLY".equals(type)) return u.experience;
        LocalDate monday = store.today().with(DayOfWeek.MONDAY);
        long exp = 0;
        for (Map<String, Object> r : expRecords(u)) {
            if (!Store.zoned((Instant) r.get("createdAt")).toLocalDate().isBefore(monday)) exp += (Integer) r.get("exp");
        }
        return exp;
    }

    private int acceleration(User u) {
        return (int) Math.min(100, u.experience % 101);
    }

    private int activity(User u, LocalDate today) {
        int n = 0;
        for (Post p : store.posts) if (p.author == u && Store.zoned(p.createdAt).toLocalDate().equals(today)) n += 5;
        for (Comment c : store.comments) if (c.author == u && Store.zoned(c.createdAt).toLocalDate().equals(today)) n += 2;
        return n;
    }

    private List<Map<String, Object>> achievements(User u) {
        long postCount = store.posts.stream().filter(p -> p.author == u && !p.deleted).count();
        long commentCount = store.comments.stream().filter(c -> c.author == u && !c.deleted).count();
        return Arrays.asList(
                achievement("ach-first-post", "初次发声", "发布第一条动态", postCount >= 1, "COMMON", "普通", "#8C8C8C"),
                achievement("ach-ten-posts", "话痨", "发布十条动态", postCount >= 10, "RARE", "稀有", "#1890FF"),
                achievement("ach-first-comment", "热心观众", "发表第一条评论", commentCount >= 1, "COMMON", "普通", "#8C8C8C"),
                achievement("ach-followed", "小有名气", "被十个人关注", store.followersOf(u).size() >= 10, "EPIC", "史诗", "#722ED1"));
    }

    private Map<String, Object> achievement(String exId, String name, String text, boolean obtained, String rarity,
                                            String rarityName, String color) {
        return map("exId", exId, "name", name, "descriptionText", text, "obtained", obtained, "rarity", rarity,
                "rarityName", rarityName, "rarityTextColor", color, "iconUrl", store.image("achievement"),
                "effectiveTime", "长期有效", "achievementToast", obtained ? map("count", 1, "text", "获得成就：" + name) : null);
    }

    static String festival(LocalDate d) {
        String md = String.format(Locale.ROOT, "%02d-%02d", d.getMonthValue(), d.getDayOfMonth());
        switch (md) {
            case "01-01": return "元旦";
            case "02-14": return "情人节";
            case "05-01": return "劳动节";
            case "06-01": return "儿童节";
            case "10-01": return "国庆节";
            case "12-25": return "圣诞节";
            default: return null;
        }
    }

    private Map<String, Object> configuration() {
        String b = store.baseUrl;
        List<Map<String, Object>> channels = Arrays.asList(
                map("channel", "HOTNESS", "defaultActive", false, "localizedName", "推荐", "config", "{}", "emptyImageUrl", store.image("empty"), "emptyTitle", "还没有推荐"),
                map("channel", "CHRONOLOGICAL", "defaultActive", true, "localizedName", "最新", "config", "{}", "emptyImageUrl", store.image("empty"), "emptyTitle", "还没有动态"),
                map("channel", "FOLLOW", "defaultActive", false, "localizedName", "关注", "config", "{}", "emptyImageUrl", store.image("empty"), "emptyTitle", "关注的人还没有动态"));
        List<String> media = Collections.singletonList("SOLRITRO");
        return map(
                "appParameters", map("imExpireTimeDescription", "群聊邀请 7 天内有效", "hyperlinkRegex", "(https?://)?[-a-zA-Z0-9@:%._\\+~#=]{1,256}\\.(com|cn|org|net)([-a-zA-Z0-9()@:%_\\+.~#?&//=]*)"),
                "appStaticUrls", map("accelerationGuidence", b + "/static/acceleration.html", "experienceGuide", b + "/static/experience.html",
                        "userPrivacyAgreement", b + "/static/privacy.html", "userServiceAgreement", b + "/static/service.html",
                        "validRegions", b + "/static/valid_regions.json"),
                "featureSwitches", map("achievementEnabled", true, "hyperlinkEnabled", true,
                        "imSwitch", map("enabled", true, "invitationEnabled", true, "groupCreationEnabled", true),
                        "mediaServicePriority", map("defaultPriority", media, "log", media, "photo", media, "video", media),
                        "profilePageV2Enabled", true, "reactionWithMultiTypes", true,
                        "useRecommandedTabAsDefaultForFeeds", false, "useRecommandedTabAsDefaultForTopics", false,
                        "videoPageEnabled", true, "iconSettingEnable", true, "billboardEnable", true,
                        "weeklyTopBadgeEnable", true, "videoShareEnabled", true),
                "page", map("postFeedConfig", map("channels", channels)));
    }

    /** Ads stay off unless the server setting "ads.<placement>" names a provider. */
    private Map<String, Object> ads(String placement) {
        String provider = store.settings.get("ads." + placement);
        if (provider == null || provider.isEmpty()) return map("enabled", false, "pools", Collections.emptyList());
        return map("enabled", true, "pools", Collections.singletonList(
                map("provider", provider, "params", store.settings.getOrDefault("ads." + placement + ".params", "{}"))));
    }

    private static final Object[][] CITIES = {
            {"101010100", "北京", "北京,北京", "CN", 39.90, 116.40},
            {"101020100", "上海", "上海,上海", "CN", 31.23, 121.47},
            {"101280101", "广州", "广东,广州", "CN", 23.13, 113.26},
            {"101270101", "成都", "四川,成都", "CN", 30.57, 104.07},
            {"JP13", "东京", "日本,东京", "JP", 35.68, 139.69},
    };

    private Map<String, Object> weather(Object lat, Object lon) {
        double la = lat == null ? 31.23 : new BigDecimal(String.valueOf(lat)).doubleValue();
        double lo = lon == null ? 121.47 : new BigDecimal(String.valueOf(lon)).doubleValue();
        Object[] best = CITIES[0];
        double bestD = Double.MAX_VALUE;
        for (Object[] c : CITIES) {
            double d = Math.pow(la - (double) c[4], 2) + Math.pow(lo - (double) c[5], 2);
            if (d < bestD) {
                bestD = d;
                best = c;
            }
        }
        boolean jp = "JP".equals(best[3]);
        Map<String, Object> location = map("id", best[0], "name", best[1], "path", best[2], "country", best[3],
                "timezone", jp ? "Asia/Tokyo" : "Asia/Shanghai", "timezoneOffset", jp ? "+09:00" : "+08:00");
        int hour = ZonedDateTime.now(Store.ZONE).getHour();
        Map<String, Object> weather = map("code", 0, "temperature", 18.0 + hour % 6, "text", "晴", "clouds", 10,
                "dewPoint", 8.0, "feelsLike", 17.0 + hour % 6, "pressure", 1013.0, "visibility", 10.0,
                "windDirection", "东南", "windDirectionDegree", 135.0, "windScale", 2, "windSpeed", 8.5);
        return map("location", location, "weather", weather);
    }

    // ---------------------------------------------------------------- Mutation

    private TypeRuntimeWiring.Builder mutation() {
        TypeRuntimeWiring.Builder m = TypeRuntimeWiring.newTypeWiring("Mutation");
        m.dataFetcher("verificationCode", e -> {
            String phone = e.getArgument("phoneNumber");
            store.sendCode(phone);
            boolean exists = store.userByPhone(phone) != null;
            return map("accountExists", exists, "sent", exists);
        });
        m.dataFetcher("login", e -> loginPayload(store.login(e.getArgument("phoneNumber"), e.getArgument("verificationCode"))));
        m.dataFetcher("register", e -> loginPayload(store.register(e.getArgument("phoneNumber"), e.getArgument("verificationCode"))));
        m.dataFetcher("deregister", e -> {
            store.deregister(me(e));
            return true;
        });
        m.dataFetcher("activationLottery", e -> {
            User u = me(e);
            boolean has = u.backpack.stream().anyMatch(i -> "BIRTHDAY_2019_LOTTERY_TICKET".equals(i.kind));
            if (!has) {
                Store.BackpackItem ticket = new Store.BackpackItem();
                ticket.exId = store.newId("item-");
                ticket.kind = "BIRTHDAY_2019_LOTTERY_TICKET";
                ticket.name = "生日抽奖券";
                ticket.iconUrl = store.image("lottery_ticket");
                u.backpack.add(ticket);
            }
            return !has;
        });
        m.dataFetcher("user", e -> {
            User u = me(e);
            Map<String, Object> in = input(e, "user");
            if (in.containsKey("screenName")) {
                String name = str(in, "screenName");
                if (name == null || name.trim().isEmpty()) throw new ApiError("昵称不能为空");
                for (User other : store.users.values()) {
                    if (other != u && !other.deregistered && other.screenName.equals(name.trim())) throw new ApiError("昵称已被占用");
                }
                u.screenName = name.trim();
            }
            if (in.containsKey("region")) u.region = str(in, "region");
            if (in.containsKey("sex") && in.get("sex") != null) {
                u.sex = str(in, "sex");
                u.inAppSex = u.sex;
            }
            if (in.containsKey("birthday")) u.birthday = in.get("birthday") == null ? null : toDate(in.get("birthday"));
            @SuppressWarnings("unchecked")
            Map<String, Object> s = (Map<String, Object>) in.get("settings");
            if (s != null) {
                for (Map.Entry<String, Object> x : s.entrySet()) {
                    if (x.getValue() instanceof Map) {
                        @SuppressWarnings("unchecked")
                        Map<String, Object> sub = (Map<String, Object>) x.getValue();
                        u.settings.putAll(sub);
                    } else {
                        u.settings.put(x.getKey(), x.getValue());
                    }
                }
            }
            // the last step of the first-run setup sends the screen name
            if (in.get("screenName") != null) u.labels.remove("SETUP_REQUIRED");
            return u;
        });
        m.dataFetcher("saveIdVerification", e -> {
            User u = me(e);
            Map<String, Object> in = input(e, "input");
            String id = str(in, "idNumber");
            if (id == null || !id.matches("\\d{17}[\\dXx]")) throw new ApiError("身份证号格式不正确");
            for (Store.BackpackItem i : u.backpack) {
                if (i.exId.equals(str(in, "ticketExId"))) i.verificationStatus = "IN_PROGRESS";
            }
            u.idVerification = str(in, "name") + ":" + id;
            return true;
        });
        m.dataFetcher("uploadLog", e -> {
            store.uploadedLogs.add(e.getArgument("payload"));
            return true;
        });
        m.dataFetcher("createCerts", e -> {
            me(e);
            List<String> types = e.getArgument("fileTypes");
            List<Map<String, Object>> certs = new ArrayList<>();
            for (String t : types == null ? Collections.<String>emptyList() : types) {
                String bucket = "m77-" + String.valueOf((Object) e.getArgument("component")).toLowerCase(Locale.ROOT);
                String filename = store.newId("file-") + "." + (t == null ? "bin" : t.toLowerCase(Locale.ROOT));
                // shaped as Qiniu's upload token (access key, signature, url-safe base64 policy)
                String policy = "{\"scope\":\"" + bucket + ":" + filename + "\",\"deadline\":"
                        + (System.currentTimeMillis() / 1000 + 3600) + "}";
                // Unlike a real upload token of this shape, whose first part is the account's
                // access key and whose middle part is a URL-safe Base64 HMAC-SHA1 of the encoded
                // policy under a secret key, this one uses the fixed text "stub" and a random hex
                // number, so nothing signs the policy.
                String token = "stub:" + Long.toHexString(Double.doubleToLongBits(Math.random())) + ":"
                        + java.util.Base64.getUrlEncoder().encodeToString(policy.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                store.uploadTokens.add(token);
                certs.add(map("bucket", bucket,
                        "domain", store.baseUrl.replaceFirst("^https?://", ""), "protocol", "http",
                        "filename", filename, "token", token));
            }
            return certs;
        });
        m.dataFetcher("feedback", e -> {
            me(e);
            String text = e.getArgument("text");
            if (text == null || text.trim().isEmpty()) throw new ApiError("反馈内容不能为空");
            store.feedback.add(text);
            return true;
        });
        m.dataFetcher("createImToken", e -> {
            User u = me(e);
            nimAccount(u);
            return map("nimAccId", u.nimAccId, "nimToken", u.nimToken);
        });
        m.dataFetcher("requestForAcceleration", e -> {
            User u = me(e);
            u.experience += 10;
            return true;
        });

        m.dataFetcher("follow", e -> {
            User target = store.user(str(input(e, "input"), "targetExId"));
            if (target == null) throw new ApiError("用户不存在");
            store.follow(me(e), target);
            return true;
        });
        m.dataFetcher("unfollow", e -> {
            User target = store.user(str(input(e, "input"), "targetExId"));
            if (target == null) throw new ApiError("用户不存在");
            store.unfollow(me(e), target);
            return true;
        });
        m.dataFetcher("mute", e -> {
            Map<String, Object> in = input(e, "input");
            store.mute(me(e), str(in, "targetType"), str(in, "targetExId"));
            return true;
        });
        m.dataFetcher("unmute", e -> {
            Map<String, Object> in = input(e, "input");
            store.unmute(me(e), str(in, "targetType"), str(in, "targetExId"));
            return true;
        });
        m.dataFetcher("createPolicyViolationReport", e -> {
            Map<String, Object> report = new LinkedHashMap<>(input(e, "input"));
            report.put("by", me(e).exId);
            String type = str(report, "targetType");
            String exId = str(report, "targetExId");
            boolean exists = store.topics.values().stream().anyMatch(t -> t.exId.equals(exId))
                    || store.target(type, exId) != null;
            if (!exists) throw new ApiError("举报的内容不存在");
            store.reports.add(report);
            return true;
        });

        m.dataFetcher("createPost", e -> {
            Map<String, Object> in = input(e, "input");
            return store.createPost(me(e), str(in, "content"), str(in, "displayType"), urls(in.get("imageUrls")), urls(in.get("videoUrls")));
        });
        m.dataFetcher("deletePost", e -> {
            store.deletePost(me(e), e.getArgument("postExId"));
            return true;
        });
        m.dataFetcher("markPostViewed", e -> {
            User u = me(e);
            for (String id : urls(e.getArgument("postExIds"))) {
                Post p = store.post(id);
                if (p != null) p.viewedBy.add(u.exId);
            }
            return true;
        });
        m.dataFetcher("markLastReadVipPostTimeline", e -> {
            me(e).lastReadVipPosts = Instant.now();
            return true;
        });
        m.dataFetcher("markLastReadVipAggregatedHistoryRecordGroup", e -> {
            me(e).lastReadVipRecords = Instant.now();
            return true;
        });

        m.dataFetcher("createComment", e -> {
            User u = me(e);
            Map<String, Object> in = input(e, "input");
            String targetType = str(in, "targetType");
            Reactable target = store.target(targetType, str(in, "targetExId"));
            Comment replyTo = null;
            if (str(in, "replyExId") != null && !str(in, "replyExId").isEmpty()) {
                replyTo = store.comment(str(in, "replyExId"));
                if (replyTo == null) throw new ApiError("回复的评论不存在");
                if (target == null) {
                    target = replyTo.target;
                    targetType = replyTo.targetType;
                }
            }
            if (target == null) throw new ApiError("内容不存在");
            return store.createComment(u, target, targetType, replyTo, str(in, "content"));
        });
        m.dataFetcher("deleteComment", e -> {
            store.deleteComment(me(e), e.getArgument("exId"));
            return true;
        });
        m.dataFetcher("createReactionSync", e -> {
            User u = me(e);
            Map<String, Object> in = input(e, "input");
            Reactable target = store.target(str(in, "targetType"), str(in, "targetExId"));
            store.react(u, target, ReactionType.valueOf(str(in, "type") == null ? "CLAP" : str(in, "type")), count(in.get("value"), 1));
            return reactionResult(target, u);
        });
        m.dataFetcher("cancelReaction", e -> {
            User u = me(e);
            Map<String, Object> in = input(e, "input");
            Reactable target = store.target(str(in, "targetType"), str(in, "targetExId"));
            store.cancelReaction(u, target, str(in, "type") == null ? null : ReactionType.valueOf(str(in, "type")));
            return reactionResult(target, u);
        });

        m.dataFetcher("createDiary", e -> {
            Map<String, Object> in = input(e, "input");
            Diary d = new Diary();
            d.exId = store.newId("diary-");
            d.author = me(e);
            d.date = store.today();
            fillDiary(d, in);
            if ((d.content == null || d.content.trim().isEmpty()) && d.imageUrls.isEmpty()) throw new ApiError("日记不能为空");
            store.diaries.add(d);
            return d;
        });
        m.dataFetcher("updateDiary", e -> {
            Map<String, Object> in = input(e, "input");
            Diary d = store.diary(str(in, "diaryExId"));
            if (d == null) throw new ApiError("日记不存在");
            if (d.author != me(e)) throw new ApiError("没有权限");
            fillDiary(d, in);
            return d;
        });

        m.dataFetcher("markMessageReadByType", e -> {
            store.markRead(me(e), e.getArgument("type"));
            return true;
        });
        m.dataFetcher("markOfficialNoticeViewed", e -> {
            User u = me(e);
            for (String id : urls(e.getArgument("officialNoticeExIds"))) {
                Notice n = store.notice(id);
                if (n != null) n.viewedBy.add(u.exId);
            }
            return true;
        });
        m.dataFetcher("markBillboardViewed", e -> {
            me(e);
            store.viewedBillboards.add(e.getArgument("exId"));
            return true;
        });

        m.dataFetcher("consumeBackpackItem", e -> {
            Store.BackpackItem item = item(me(e), e.getArgument("exId"));
            item.consumed = true;
            return true;
        });
        m.dataFetcher("useBackpackItem", e -> {
            User u = me(e);
            Map<String, Object> in = input(e, "input");
            Store.BackpackItem item = item(u, str(in, "targetExId"));
            if (!item.kind.equals(str(in, "targetType"))) throw new ApiError("道具类型不匹配");
            if ("RENAMING_CARD".equals(item.kind)) {
                @SuppressWarnings("unchecked")
                Map<String, Object> r = (Map<String, Object>) in.get("renamingCardConsumeInput");
                String name = r == null ? null : str(r, "newScreenName");
                if (name == null || name.trim().isEmpty()) throw new ApiError("昵称不能为空");
                u.screenName = name.trim();
            } else if ("JOB_SCRATCH_CARD".equals(item.kind)) {
                @SuppressWarnings("unchecked")
                Map<String, Object> j = (Map<String, Object>) in.get("jobScratchCardInput");
                if (j != null) {
                    if (j.get("region") != null) u.region = str(j, "region");
                    if (j.get("sex") != null) u.inAppSex = str(j, "sex");
                    if (j.get("birthday") != null) u.birthday = toDate(j.get("birthday"));
                }
            }
            item.consumed = true;
            return true;
        });

        // Group chat by code: people who type the same code on the same key pad (mappingExId) meet
        // in one group. The first becomes its owner; later ones wait as candidates until they enter.
        m.dataFetcher("bindGroup", e -> {
            User u = me(e);
            String code = e.getArgument("code");
            if (code == null || code.isEmpty()) throw new ApiError("请输入群口令");
            ImGroup g = store.groupByCode(code, e.getArgument("mappingExId"));
            if (g == null) {
                g = store.newGroup(u, code, e.getArgument("mappingExId"));
                // the IM team is made with the group, with the owner in it
                g.nimTeamId = NimCloud.get().createTeam(nimAccount(u), g.name, Collections.emptyList(), nimTeamExt(g));
                nimMemberExt(g, u);
            } else if (store.member(g, u) == null || !"NORMAL".equals(store.member(g, u).status)) {
                store.addMember(g, u, "CANDIDATE");
            }
            return g;
        });
        // The owner changes the group's code.
        m.dataFetcher("bindCode", e -> {
            User u = me(e);
            ImGroup g = store.group(e.getArgument("groupExId"));
            if (g == null) throw new ApiError("群不存在");
            if (g.owner != u) throw new ApiError("只有群主可以修改口令");
            String code = e.getArgument("code");
            if (code == null || code.isEmpty()) throw new ApiError("请输入群口令");
            ImGroup other = store.groupByCode(code, e.getArgument("mappingExId"));
            if (other != null && other != g) throw new ApiError("口令已被使用");
            g.code = code;
            g.mappingExId = e.getArgument("mappingExId");
            g.updatedAt = Instant.now();
            return g;
        });
        // Leaving the code screen without entering: candidates drop out; an owner's group that was
        // never created goes away.
        m.dataFetcher("unbindGroup", e -> {
            User u = me(e);
            ImGroup g = store.groupByCode(e.getArgument("code"), e.getArgument("mappingExId"));
            if (g == null) return false;
            if (g.owner == u && "CREATED".equals(g.status)) {
                g.status = "INACTIVE";
                NimCloud.get().dismissTeam(g.nimTeamId);
            } else {
                g.members.removeIf(x -> x.user == u && "CANDIDATE".equals(x.status));
            }
            return true;
        });
        m.dataFetcher("initializeGroup", e -> {
            User u = me(e);
            ImGroup g = store.group(e.getArgument("groupExId"));
            if (g == null) throw new ApiError("群不存在");
            if (g.owner != u) throw new ApiError("没有权限");
            g.status = "NORMAL";
            g.updatedAt = Instant.now();
            return g;
        });
        m.dataFetcher("initializeMember", e -> {
            User u = me(e);
            ImGroup g = store.group(e.getArgument("groupExId"));
            if (g == null) throw new ApiError("群不存在");
            Member mem = store.member(g, u);
            if (mem == null) throw new ApiError("不是群成员");
            if (!"NORMAL".equals(g.status)) throw new ApiError("群主还没有创建该群");
            Member joined = store.addMember(g, u, "NORMAL");
            nimJoin(g, g.owner, u);
            return joined;
        });
        m.dataFetcher("inviteGroupMember", e -> {
            User u = me(e);
            ImGroup g = store.group(e.getArgument("groupExId"));
            if (g == null) throw new ApiError("群不存在");
            if (store.member(g, u) == null || !"NORMAL".equals(store.member(g, u).status)) throw new ApiError("不是群成员");
            for (String id : urls(e.getArgument("invitedUserExIds"))) {
                User invitee = store.user(id);
                if (invitee != null) store.invite(u, g, invitee);
            }
            return true;
        });
        m.dataFetcher("acceptInvitation", e -> {
            GroupEvent ev = invitation(me(e), e.getArgument("groupEventExId"));
            ev.status = "ACCEPTED";
            store.addMember(ev.group, ev.invitee, "NORMAL");
            nimJoin(ev.group, ev.inviter, ev.invitee);
            return true;
        });
        m.dataFetcher("ignoreInvitation", e -> {
            GroupEvent ev = invitation(me(e), e.getArgument("groupEventExId"));
            ev.status = "IGNORED";
            ev.group.members.removeIf(x -> x.user == ev.invitee && !"NORMAL".equals(x.status));
            return true;
        });
        m.dataFetcher("leaveGroup", e -> {
            User u = me(e);
            ImGroup g = store.group(e.getArgument("groupExId"));
            if (g == null) throw new ApiError("群不存在");
            g.members.removeIf(x -> x.user == u);
            if (g.owner == u) {
                g.status = "INACTIVE";
                NimCloud.get().dismissTeam(g.nimTeamId);
            } else {
                NimCloud.get().leaveTeam(g.nimTeamId, nimAccount(u));
                nimTeamIcons(g);
            }
            return true;
        });
        m.dataFetcher("removeGroupMember", e -> {
            User u = me(e);
            ImGroup g = store.group(e.getArgument("groupExId"));
            if (g == null) throw new ApiError("群不存在");
            if (g.owner != u) throw new ApiError("只有群主可以移除成员");
            List<String> ids = urls(e.getArgument("memberExIds"));
            List<String> accounts = new ArrayList<>();
            for (Member x : g.members) if (x.user != u && ids.contains(x.user.exId)) accounts.add(nimAccount(x.user));
            g.members.removeIf(x -> x.user != u && ids.contains(x.user.exId));
            NimCloud.get().removeTeamMembers(g.nimTeamId, accounts);
            nimTeamIcons(g);
            return true;
        });
        m.dataFetcher("updateGroupName", e -> {
            User u = me(e);
            ImGroup g = store.group(e.getArgument("groupExId"));
            if (g == null) throw new ApiError("群不存在");
            if (g.owner != u) throw new ApiError("只有群主可以修改群名");
            String name = e.getArgument("name");
            if (name == null || name.trim().isEmpty()) throw new ApiError("群名不能为空");
            g.name = name.trim();
            g.updatedAt = Instant.now();
            NimCloud.get().updateTeam(g.nimTeamId, TeamFieldEnum.Name, g.name);
            return true;
        });
        return m;
    }

    private Map<String, Object> loginPayload(String token) {
        return map("token", token, "user", store.session(token), "configuration", configuration(), "extra", null);
    }

    // ---- the IM cloud: what the back end does through NIM's server API (NimCloud) ----

    /**
     * The user's IM account, registered with its profile: the user's exId (the app matches team
     * members to users by comparing the two, ignoring case, as the IM service keeps accounts in
     * lower case).
     */
    private String nimAccount(User u) {
        if (u.nimAccId == null) {
            u.nimAccId = u.exId.toLowerCase(Locale.ROOT);
            u.nimToken = Long.toHexString(Double.doubleToLongBits(Math.random()));
        }
        List<Object> badges = u.isVip()
                ? Collections.singletonList(map("badgeType", map("name", "VIP", "description", "VIP",
                        "iconUrl", store.image("badge_vip"), "badgeTargetType", "USER")))
                : Collections.emptyList();
        String ext = GSON.toJson(map("badges", badges, "firstPinyinChar", firstChar(u.screenName)));
        NimCloud.get().registerUser(u.nimAccId, u.nimToken, u.screenName, u.avatarUrl, ext);
        return u.nimAccId;
    }

    /** The index letter of a name: its first Latin letter in upper case, else "#". */
    private static String firstChar(String name) {
        if (name == null || name.isEmpty()) return "#";
        char c = Character.toUpperCase(name.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /** The team's server extension: the group's exId and the avatars of up to four members. */
    private String nimTeamExt(ImGroup g) {
        List<String> icons = g.members.stream().filter(m -> "NORMAL".equals(m.status)).limit(4)
                .map(m -> m.user.avatarUrl).collect(Collectors.toList());
        return GSON.toJson(map("exId", g.exId, "iconUrls", icons));
    }

    private void nimTeamIcons(ImGroup g) {
        NimCloud.get().updateTeam(g.nimTeamId, TeamFieldEnum.Ext_Server_Only, nimTeamExt(g));
    }

    /** A member's extension in the team: the user's exId and index letter. */
    private void nimMemberExt(ImGroup g, User u) {
        NimCloud.get().updateMemberExtension(g.nimTeamId, nimAccount(u),
                map("exId", u.exId, "firstPinyinChar", firstChar(u.screenName)));
    }

    /** The user enters the group's IM team, added by the inviter. */
    private void nimJoin(ImGroup g, User inviter, User u) {
        NimCloud.get().addTeamMembers(g.nimTeamId, nimAccount(inviter), Collections.singletonList(nimAccount(u)));
        nimMemberExt(g, u);
        nimTeamIcons(g);
    }

    private GroupEvent invitation(User u, String exId) {
        GroupEvent ev = store.groupEvent(exId);
        if (ev == null || ev.invitee != u) throw new ApiError("邀请不存在");
        if (!"INVITED".equals(ev.status)) throw new ApiError("邀请已处理");
        return ev;
    }

    private Store.BackpackItem item(User u, String exId) {
        for (Store.BackpackItem i : u.backpack) if (i.exId.equals(exId) && !i.consumed) return i;
        throw new ApiError("道具不存在");
    }

    @SuppressWarnings("unchecked")
    static List<String> urls(Object o) {
        List<String> list = new ArrayList<>();
        if (o instanceof List) for (Object x : (List<Object>) o) if (x != null) list.add(String.valueOf(x));
        return list;
    }

    @SuppressWarnings("unchecked")
    private void fillDiary(Diary d, Map<String, Object> in) {
        if (in.containsKey("content")) d.content = str(in, "content");
        if (in.get("displayType") != null) d.displayType = str(in, "displayType");
        if (in.containsKey("label")) d.label = str(in, "label");
        if (in.containsKey("imageUrls")) d.imageUrls = urls(in.get("imageUrls"));
        if (in.get("location") != null) {
            Map<String, Object> l = (Map<String, Object>) in.get("location");
            d.location = map("id", l.get("id"), "name", l.get("name"), "path", l.get("path"), "country", l.get("country"),
                    "timezone", l.get("timezone"), "timezoneOffset", l.get("timezone_offset"));
        }
        if (in.get("weather") != null) {
            Map<String, Object> w = (Map<String, Object>) in.get("weather");
            d.weather = map("code", w.get("code"), "temperature", w.get("temperature"), "text", w.get("text"),
                    "clouds", w.get("clouds"), "dewPoint", w.get("dew_point"), "feelsLike", w.get("feels_like"),
                    "pressure", w.get("pressure"), "visibility", w.get("visibility"), "windDirection", w.get("wind_direction"),
                    "windDirectionDegree", w.get("wind_direction_degree"), "windScale", w.get("wind_scale"), "windSpeed", w.get("wind_speed"));
        }
    }
}
