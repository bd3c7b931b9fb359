// stand-in for the app's GraphQL back end, which can't be had
package com.solritro.m77.stubserver;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * The back end's data, in memory, with the rules the operations need (sessions, posts, comments,
 * reactions, follows, messages ...). Every public method is called under the store's lock
 * (StubServer runs one request at a time through it).
 */
public final class Store {
    /** Upload tokens createCerts gave out (the Qiniu form upload takes only these). */
    public final java.util.Set<String> uploadTokens = new java.util.HashSet<>();

    public static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    /** Numbers the login screen treats as test numbers; their SMS code is fixed. */
    public static final String TEST_PHONE = "10000000000";
    public static final String TEST_PHONE_PREFIX = "99999";
    public static final String TEST_CODE = "123456";

    public enum ReactionType { ANGRY, CLAP, CRY, LAUGH, SURPRISED }

    // ---------------------------------------------------------------- model

    public static class User {
        public String exId;
        public String phone;
        public String screenName;
        public String region;
        public String avatarUrl;
        public String sex = "UNKNOWN";
        public String inAppSex = "UNKNOWN";
        public LocalDate birthday;
        public final Set<String> labels = new LinkedHashSet<>();
        public final List<String> roles = new ArrayList<>(Collections.singletonList("USER"));
        public long experience;
        public Instant createdAt = Instant.now();
        public boolean deregistered;
        public String idVerification;
        public final Map<String, Object> settings = new LinkedHashMap<>();
        public final List<BackpackItem> backpack = new ArrayList<>();
        public Instant lastReadVipPosts = Instant.EPOCH;
        public Instant lastReadVipRecords = Instant.EPOCH;
        public String nimAccId;
        public String nimToken;

        public boolean isVip() {
            return roles.contains("VIP");
        }
    }

    /** Anything that can be reacted to: posts, comments, official notices. */
    public abstract static class Reactable {
        public String exId;
        public final List<Reaction> reactions = new ArrayList<>();
        public Instant createdAt = Instant.now();
    }

    public static class Reaction {
        public User user;
        public ReactionType type;
        public int value;
        public Instant at = Instant.now();
        public Reactable target;
    }

    public static class Post extends Reactable {
        public User author;
        public String content;
        public String displayType = "TEXT_ONLY";
        public List<String> imageUrls = new ArrayList<>();
        public List<String> videoUrls = new ArrayList<>();
        public String channel;
        public final Set<String> topics = new LinkedHashSet<>();
        public final Set<String> viewedBy = new LinkedHashSet<>();
        public boolean deleted;
    }

    public static class Comment extends Reactable {
        public User author;
        public Reactable target;
        public String targetType;
        public Comment replyTo;
        public Comment root;
        public String content;
        public boolean deleted;
    }

    public static class Notice extends Reactable {
        public User author;
        public String title;
        public String summary;
        public String content;
        public String contentUrl;
        public List<String> imageUrls = new ArrayList<>();
        public final Set<String> viewedBy = new LinkedHashSet<>();
    }

    public static class Diary {
        public String exId;
        public User author;
        public String content;
        public String displayType = "TEXT_ONLY";
        public String label;
        public List<String> imageUrls = new ArrayList<>();
        public Map<String, Object> location;
        public Map<String, Object> weather;
        public Instant createdAt = Instant.now();
        public LocalDate date;
    }

    public static class Milestone {
        public String exId;
        public User user;
        public String content;
        public Instant createdAt = Instant.now();
    }

    public static class Topic {
        public String exId;
        public String name;
        public String iconUrl;
        public int viewedCount;

        public String topicFormat() {
            return "#" + name + "#";
        }
    }

    public static class Message {
        public String exId;
        public User recipient;
        public String type;
        public String subType;
        public String sourceType;
        public User sender;
        public Object source;
        public String text;
        public String iconUrl;
        public Instant createdAt = Instant.now();
        public boolean read;
    }

    public static class Mention {
        public String mentionTargetType;
        public Object target;
    }

    public static class ImGroup {
        public String exId;
        public String name;
        public String nimTeamId;
        public User owner;
        public String status = "CREATED";
        public String code;
        public String mappingExId;
        public Instant createdAt = Instant.now();
        public Instant updatedAt = Instant.now();
        public final List<Member> members = new ArrayList<>();
    }

    public static class Member {
        public User user;
        public String status;
        public Instant createdAt = Instant.now();
        public Instant updatedAt = Instant.now();
    }

    public static class GroupEvent {
        public String exId;
        public ImGroup group;
        public User inviter;
        public User invitee;
        public String status = "INVITED";
        public Instant createdAt = Instant.now();
    }

    public static class BackpackItem {
        public String exId;
        public String kind;
        public String name;
        public String description;
        public String iconUrl;
        public String targetExId;
        public boolean consumed;
        public String verificationStatus = "NA";
    }

    public static class Follow {
        public User from;
        public User to;
        public Instant at = Instant.now();
    }

    public static class Mute {
        public User by;
        public String type;
        public String targetExId;
        public Instant at = Instant.now();
    }

    /** A GraphQL error whose message the client shows. */
    public static class ApiError extends RuntimeException {
        public ApiError(String message) {
            super(message);
        }
    }

    // ---------------------------------------------------------------- state

    public final String baseUrl;
    private final AtomicLong ids = new AtomicLong(1000);
    private final SecureRandom random = new SecureRandom();

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, User> sessions = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public final List<Post> posts = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<Notice> notices = new ArrayList<>();
    public final List<Diary> diaries = new ArrayList<>();
    public final List<Milestone> milestones = new ArrayList<>();
    public final Map<String, Topic> topics = new LinkedHashMap<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<ImGroup> groups = new ArrayList<>();
    public final List<GroupEvent> groupEvents = new ArrayList<>();
    public final List<Follow> follows = new ArrayList<>();
    public final List<Mute> mutes = new ArrayList<>();
    public final List<Map<String, Object>> reports = new ArrayList<>();
    public final List<String> feedback = new ArrayList<>();
    public final List<String> uploadedLogs = new ArrayList<>();
    public final Set<String> viewedBillboards = new LinkedHashSet<>();
    /** Server settings: "latestVersion", "updateRequired", "changeLog", "ads.<placement>" = provider. */
    public final Map<String, String> settings = new HashMap<>();

    public Store(String baseUrl) {
        this.baseUrl = baseUrl;
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("stubserver.") && !key.equals("stubserver.port")) {
                settings.put(key.substring("stubserver.".length()), System.getProperty(key));
            }
        }
        seed();
    }

    public String newId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    public String image(String name) {
        return baseUrl + "/static/img/" + name + ".png";
    }

    // ---------------------------------------------------------------- seed

    private void seed() {
        User official = newUser("20000000000", "M77官方");
        official.roles.add("ADMIN");
        User vip = newUser("20000000001", "小七");
        vip.roles.add("VIP");
        vip.region = "上海";
        vip.inAppSex = "FEMALE";
        vip.sex = "FEMALE";
        User alice = newUser("20000000002", "阿狸");
        alice.region = "北京";
        alice.inAppSex = "FEMALE";
        User bob = newUser("20000000003", "波波");
        bob.region = "广州";
        bob.inAppSex = "MALE";
        for (User u : Arrays.asList(official, vip, alice, bob)) {
            u.labels.clear();
            u.experience = 120;
            u.createdAt = Instant.now().minus(30, ChronoUnit.DAYS);
        }
        for (String name : Arrays.asList("日常", "美食", "旅行", "摄影")) {
            Topic t = new Topic();
            t.exId = newId("topic-");
            t.name = name;
            t.iconUrl = image("topic");
            t.viewedCount = 10;
            topics.put(name, t);
        }
        Instant now = Instant.now();
        Post p1 = createPost(vip, "今天的晚霞很好看 #摄影#", "ONE_HORIZONTAL_IMAGE",
                Collections.singletonList(image("sunset")), Collections.emptyList());
        p1.createdAt = now.minus(3, ChronoUnit.HOURS);
        Post p2 = createPost(alice, "周末去哪儿吃？#美食#", "TEXT_ONLY", Collections.emptyList(), Collections.emptyList());
        p2.createdAt = now.minus(2, ChronoUnit.HOURS);
        Post p3 = createPost(bob, "新的一周，加油 #日常#", "TEXT_ONLY", Collections.emptyList(), Collections.emptyList());
        p3.createdAt = now.minus(1, ChronoUnit.HOURS);
        createComment(alice, p1, "POST", null, "真好看！");
        react(bob, p1, ReactionType.CLAP, 3);
        follow(alice, vip);
        follow(bob, vip);

        Notice notice = new Notice();
        notice.exId = newId("notice-");
        notice.author = official;
        notice.title = "欢迎来到M77";
        notice.summary = "M77 新版本上线啦";
        notice.content = "感谢使用 M77，新版本带来了日记和群聊。";
        notice.contentUrl = baseUrl + "/static/notice.html";
        notice.imageUrls.add(image("notice"));
        notice.createdAt = now.minus(1, ChronoUnit.DAYS);
        notices.add(notice);

        Diary d = new Diary();
        d.exId = newId("diary-");
        d.author = vip;
        d.content = "在片场的一天";
        d.label = "FILMING";
        // Yesterday's: today stays free for a new user's own diary (the list offers today's empty
        // card only on a day without diaries).
        d.date = LocalDate.now(ZONE).minusDays(1);
        d.createdAt = now.minus(1, ChronoUnit.DAYS);
        diaries.add(d);
    }

    private User newUser(String phone, String screenName) {
        User u = new User();
        u.exId = newId("user-");
        u.phone = phone;
        u.screenName = screenName;
        u.avatarUrl = image("avatar");
        u.labels.add("SETUP_REQUIRED");
        u.settings.put("officialBroadcastEnabled", true);
        u.settings.put("reactionNotificationEnabled", true);
        u.settings.put("replyNotificationEnabled", true);
        u.settings.put("mentionFromOthersEnabled", true);
        u.settings.put("iconSetting", "M77");
        u.settings.put("allNotificationEnabled", true);
        u.settings.put("vipRelatedNotificationOnlyEnabled", false);
        u.settings.put("soundEnabled", true);
        u.settings.put("vibrationEnabled", true);
        BackpackItem card = new BackpackItem();
        card.exId = newId("item-");
        card.kind = "RENAMING_CARD";
        card.name = "改名卡";
        card.description = "可以修改一次昵称";
        card.iconUrl = image("renaming_card");
        u.backpack.add(card);
        users.put(u.exId, u);
        return u;
    }

    // ---------------------------------------------------------------- accounts

    public User userByPhone(String phone) {
        for (User u : users.values()) {
            if (!u.deregistered && u.phone.equals(phone)) return u;
        }
        return null;
    }

    public User user(String exId) {
        User u = exId == null ? null : users.get(exId);
        return u == null || u.deregistered ? null : u;
    }

    public static boolean isTestPhone(String phone) {
        return TEST_PHONE.equals(phone) || (phone != null && phone.startsWith(TEST_PHONE_PREFIX));
    }

    /** The SMS the back end would send: a code per phone, which login and register check. */
    public String sendCode(String phone) {
        if (phone == null || !phone.matches("\\d{5,15}")) throw new ApiError("手机号格式不正确");
        String code = isTestPhone(phone) ? TEST_CODE : String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[stubserver] SMS to " + phone + ": " + code);
        return code;
    }

    private void checkCode(String phone, String code) {
        String expected = smsCodes.get(phone);
        if (expected == null && isTestPhone(phone)) expected = TEST_CODE;
        if (expected == null || !expected.equals(code)) throw new ApiError("验证码错误");
    }

    public String login(String phone, String code) {
        checkCode(phone, code);
        User u = userByPhone(phone);
        if (u == null) {
            if (!isTestPhone(phone)) throw new ApiError("账号不存在");
            u = newUser(phone, "用户" + phone.substring(phone.length() - 4));
        }
        smsCodes.remove(phone);
        return newSession(u);
    }

    public String register(String phone, String code) {
        if (userByPhone(phone) != null) throw new ApiError("The phone number has already been registered");
        checkCode(phone, code);
        User u = newUser(phone, "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        smsCodes.remove(phone);
        return newSession(u);
    }

    public String newSession(User u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, u);
        return token;
    }

    public User session(String token) {
        User u = token == null ? null : sessions.get(token);
        return u == null || u.deregistered ? null : u;
    }

    public void deregister(User u) {
        u.deregistered = true;
        u.labels.add("DEREGISTERED");
        sessions.values().removeIf(x -> x == u);
    }

    // ---------------------------------------------------------------- follows and mutes

    public boolean follows(User from, User to) {
        if (from == null || to == null) return false;
        for (Follow f : follows) if (f.from == from && f.to == to) return true;
        return false;
    }

    public void follow(User from, User to) {
        if (from == to) throw new ApiError("不能关注自己");
        if (follows(from, to)) return;
        Follow f = new Follow();
        f.from = from;
        f.to = to;
        follows.add(0, f);
        notify(to, "SYSTEM_NOTICE", "SYSTEM_NOTICE_FOLLOW", "APP_USER", from, from, from.screenName + " 关注了你");
    }

    public void unfollow(User from, User to) {
        follows.removeIf(f -> f.from == from && f.to == to);
    }

    public List<Follow> followersOf(User u) {
        return follows.stream().filter(f -> f.to == u && !f.from.deregistered).collect(Collectors.toList());
    }

    public List<Follow> followedBy(User u) {
        return follows.stream().filter(f -> f.from == u && !f.to.deregistered).collect(Collectors.toList());
    }

    public boolean muted(User by, String type, String targetExId) {
        if (by == null) return false;
        for (Mute m : mutes) if (m.by == by && m.type.equals(type) && m.targetExId.equals(targetExId)) return true;
        return false;
    }

    public void mute(User by, String type, String targetExId) {
        if (muted(by, type, targetExId)) return;
        Mute m = new Mute();
        m.by = by;
        m.type = type;
        m.targetExId = targetExId;
        mutes.add(0, m);
    }

    public void unmute(User by, String type, String targetExId) {
        mutes.removeIf(m -> m.by == by && m.type.equals(type) && m.targetExId.equals(targetExId));
    }

    /** What a viewer sees: not deleted, author not muted, post not hidden. */
    public boolean visible(User viewer, Post p) {
        return !p.deleted && !p.author.deregistered && !muted(viewer, "USER", p.author.exId) && !muted(viewer, "POST", p.exId);
    }

    // ---------------------------------------------------------------- posts and topics

    private static final Pattern TOPIC = Pattern.compile("#([^#\\s]{1,30})#");

    public Post createPost(User author, String content, String displayType, List<String> images, List<String> videos) {
        if ((content == null || content.trim().isEmpty()) && images.isEmpty() && videos.isEmpty()) {
            throw new ApiError("内容不能为空");
        }
        Post p = new Post();
        p.exId = newId("post-");
        p.author = author;
        p.content = content == null ? "" : content;
        p.displayType = displayType == null ? "TEXT_ONLY" : displayType;
        p.imageUrls = new ArrayList<>(images);
        p.videoUrls = new ArrayList<>(videos);
        Matcher m = TOPIC.matcher(p.content);
        while (m.find()) {
            p.topics.add(topic(m.group(1)).name);
        }
        posts.add(0, p);
        for (User mentioned : mentionedUsers(p.content)) {
            Mention mention = new Mention();
            mention.mentionTargetType = "POST";
            mention.target = p;
            notify(mentioned, "MENTIONED", null, "MENTION", author, mention, author.screenName + " 在动态中提到了你");
        }
        author.experience += 5;
        return p;
    }

    /** The topic of that name, created on first use. */
    public Topic topic(String name) {
        Topic t = topics.get(name);
        if (t == null) {
            t = new Topic();
            t.exId = newId("topic-");
            t.name = name;
            t.iconUrl = image("topic");
            topics.put(name, t);
        }
        return t;
    }

    public int mentionedCount(Topic t) {
        int n = 0;
        for (Post p : posts) if (!p.deleted && p.topics.contains(t.name)) n++;
        return n;
    }

    public Post post(String exId) {
        for (Post p : posts) if (p.exId.equals(exId) && !p.deleted) return p;
        return null;
    }

    public void deletePost(User viewer, String exId) {
        Post p = post(exId);
        if (p == null) throw new ApiError("动态不存在");
        if (p.author != viewer) throw new ApiError("没有权限");
        p.deleted = true;
    }

    private List<User> mentionedUsers(String text) {
        List<User> found = new ArrayList<>();
        if (text == null) return found;
        for (User u : users.values()) {
            if (!u.deregistered && (text.contains("@" + u.screenName) || text.contains("data-id=\"" + u.exId + "\""))) {
                found.add(u);
            }
        }
        return found;
    }

    public int hotness(Post p) {
        return totalValue(p) + 2 * commentCount(p);
    }

    // ---------------------------------------------------------------- comments

    public Comment createComment(User author, Reactable target, String targetType, Comment replyTo, String content) {
        if (content == null || content.trim().isEmpty()) throw new ApiError("评论不能为空");
        Comment c = new Comment();
        c.exId = newId("comment-");
        c.author = author;
        c.target = target;
        c.targetType = targetType;
        c.replyTo = replyTo;
        c.root = replyTo == null ? null : (replyTo.root == null ? replyTo : replyTo.root);
        c.content = content;
        comments.add(c);
        User owner = replyTo != null ? replyTo.author : ownerOf(target);
        if (owner != null && owner != author) {
            notify(owner, "BE_COMMENTED", null, "COMMENT", author, c, content);
        }
        for (User mentioned : mentionedUsers(content)) {
            Mention mention = new Mention();
            mention.mentionTargetType = "COMMENT";
            mention.target = c;
            notify(mentioned, "MENTIONED", null, "MENTION", author, mention, author.screenName + " 在评论中提到了你");
        }
        author.experience += 2;
        return c;
    }

    public Comment comment(String exId) {
        for (Comment c : comments) if (c.exId.equals(exId) && !c.deleted) return c;
        return null;
    }

    public void deleteComment(User viewer, String exId) {
        Comment c = comment(exId);
        if (c == null) throw new ApiError("评论不存在");
        if (c.author != viewer && ownerOf(c.target) != viewer) throw new ApiError("没有权限");
        c.deleted = true;
    }

    /** First-level comments of a target, oldest first. */
    public List<Comment> commentsOf(Reactable target) {
        return comments.stream().filter(c -> !c.deleted && c.target == target && c.root == null).collect(Collectors.toList());
    }

    /** Replies under a first-level comment, oldest first. */
    public List<Comment> repliesOf(Comment root) {
        return comments.stream().filter(c -> !c.deleted && c.root == root).collect(Collectors.toList());
    }

    public int commentCount(Reactable target) {
        int n = 0;
        for (Comment c : comments) if (!c.deleted && c.target == target) n++;
        return n;
    }

    public User ownerOf(Object target) {
        if (target instanceof Post) return ((Post) target).author;
        if (target instanceof Comment) return ((Comment) target).author;
        if (target instanceof Notice) return ((Notice) target).author;
        return null;
    }

    public Reactable target(String type, String exId) {
        if ("POST".equals(type)) return post(exId);
        if ("COMMENT".equals(type)) return comment(exId);
        if ("OFFICIAL_NOTICE".equals(type)) return notice(exId);
        return null;
    }

    // ---------------------------------------------------------------- reactions

    public void react(User user, Reactable target, ReactionType type, int value) {
        if (target == null) throw new ApiError("目标不存在");
        // a user's reaction of another type is replaced by this one
        target.reactions.removeIf(x -> x.user == user && x.type != type);
        Reaction r = null;
        for (Reaction x : target.reactions) if (x.user == user && x.type == type) r = x;
        boolean first = r == null;
        if (first) {
            r = new Reaction();
            r.user = user;
            r.type = type;
            r.target = target;
            target.reactions.add(r);
        }
        r.value += Math.max(1, value);
        r.at = Instant.now();
        User owner = ownerOf(target);
        // one received-reaction message per user and type; more claps add to its count
        if (first && owner != null && owner != user) {
            notify(owner, "BE_REACTION", null, "REACTION", user, r, user.screenName + " 回应了你");
        }
    }

    public void cancelReaction(User user, Reactable target, ReactionType type) {
        if (target == null) throw new ApiError("目标不存在");
        target.reactions.removeIf(r -> r.user == user && (type == null || r.type == type));
    }

    public int totalValue(Reactable t) {
        int n = 0;
        for (Reaction r : t.reactions) n += r.value;
        return n;
    }

    public int userValue(Reactable t, User u) {
        int n = 0;
        for (Reaction r : t.reactions) if (r.user == u) n += r.value;
        return n;
    }

    /** The viewer's most recent reaction type on the target, or null. */
    public ReactionType userType(Reactable t, User u) {
        Reaction last = null;
        for (Reaction r : t.reactions) if (r.user == u && (last == null || !r.at.isBefore(last.at))) last = r;
        return last == null ? null : last.type;
    }

    public Map<ReactionType, Integer> detail(Reactable t) {
        Map<ReactionType, Integer> m = new EnumMap<>(ReactionType.class);
        for (ReactionType type : ReactionType.values()) m.put(type, 0);
        for (Reaction r : t.reactions) m.put(r.type, m.get(r.type) + r.value);
        return m;
    }

    /** Types present on the target, most used first. */
    public List<String> types(Reactable t) {
        Map<ReactionType, Integer> d = detail(t);
        return d.entrySet().stream().filter(e -> e.getValue() > 0)
                .sorted((a, b) -> b.getValue() - a.getValue())
                .map(e -> e.getKey().name()).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- notices and messages

    public Notice notice(String exId) {
        for (Notice n : notices) if (n.exId.equals(exId)) return n;
        return null;
    }

    public Message notify(User to, String type, String subType, String sourceType, User sender, Object source, String text) {
        Message m = new Message();
        m.exId = newId("message-");
        m.recipient = to;
        m.type = type;
        m.subType = subType;
        m.sourceType = sourceType;
        m.sender = sender;
        m.source = source;
        m.text = text;
        m.iconUrl = sender == null ? null : sender.avatarUrl;
        messages.add(0, m);
        return m;
    }

    /** A user's messages of a type, newest first. Official notices are everyone's. */
    public List<Message> messagesOf(User u, String type) {
        List<Message> list = new ArrayList<>();
        if ("OFFICIAL_NOTICE".equals(type)) {
            List<Notice> sorted = new ArrayList<>(notices);
            sorted.sort(Comparator.comparing((Notice n) -> n.createdAt).reversed());
            for (Notice n : sorted) {
                Message m = new Message();
                m.exId = "message-" + n.exId;
                m.recipient = u;
                m.type = "OFFICIAL_NOTICE";
                m.sourceType = "OFFICIAL_NOTICE";
                m.sender = n.author;
                m.source = n;
                m.text = n.summary;
                m.iconUrl = n.author.avatarUrl;
                m.createdAt = n.createdAt;
                m.read = n.viewedBy.contains(u.exId);
                list.add(m);
            }
            return list;
        }
        for (Message m : messages) {
            if (m.recipient == u && m.type.equals(type) && (m.sender == null || !muted(u, "USER", m.sender.exId))) list.add(m);
        }
        return list;
    }

    public void markRead(User u, String type) {
        if ("OFFICIAL_NOTICE".equals(type)) {
            for (Notice n : notices) n.viewedBy.add(u.exId);
            return;
        }
        for (Message m : messages) if (m.recipient == u && m.type.equals(type)) m.read = true;
    }

    // ---------------------------------------------------------------- diaries

    public Diary diary(String exId) {
        for (Diary d : diaries) if (d.exId.equals(exId)) return d;
        return null;
    }

    public List<Diary> diariesOn(LocalDate date, boolean vip, User viewer) {
        List<Diary> list = new ArrayList<>();
        for (Diary d : diaries) {
            if (!d.date.equals(date)) continue;
            if (vip ? d.author.isVip() && d.author != viewer : d.author == viewer) list.add(d);
        }
        return list;
    }

    // ---------------------------------------------------------------- IM groups

    public ImGroup group(String exId) {
        for (ImGroup g : groups) if (g.exId.equals(exId)) return g;
        return null;
    }

    public Member member(ImGroup g, User u) {
        for (Member m : g.members) if (m.user == u) return m;
        return null;
    }

    public Member addMember(ImGroup g, User u, String status) {
        Member m = member(g, u);
        if (m == null) {
            m = new Member();
            m.user = u;
            g.members.add(m);
        }
        m.status = status;
        m.updatedAt = Instant.now();
        g.updatedAt = Instant.now();
        return m;
    }

    /** The owner's live group (created or in use), or null. */
    public ImGroup groupOwnedBy(User owner) {
        for (ImGroup g : groups) if (g.owner == owner && !"INACTIVE".equals(g.status)) return g;
        return null;
    }

    public ImGroup newGroup(User owner, String code, String mappingExId) {
        ImGroup g = new ImGroup();
        g.exId = newId("group-");
        g.owner = owner;
        g.name = owner.screenName + "的群";
        g.nimTeamId = String.valueOf(ids.incrementAndGet());
        g.code = code;
        g.mappingExId = mappingExId;
        addMember(g, owner, "NORMAL");
        groups.add(g);
        return g;
    }

    /** The live group bound to this code on this key pad. */
    public ImGroup groupByCode(String code, String mappingExId) {
        if (code == null) return null;
        for (ImGroup g : groups) {
            if (!"INACTIVE".equals(g.status) && code.equals(g.code)
                    && (mappingExId == null || g.mappingExId == null || mappingExId.equals(g.mappingExId))) {
                return g;
            }
        }
        return null;
    }

    public GroupEvent groupEvent(String exId) {
        for (GroupEvent e : groupEvents) if (e.exId.equals(exId)) return e;
        return null;
    }

    public void invite(User inviter, ImGroup g, User invitee) {
        if (member(g, invitee) != null && "NORMAL".equals(member(g, invitee).status)) return;
        addMember(g, invitee, "INVITED");
        GroupEvent e = new GroupEvent();
        e.exId = newId("groupevent-");
        e.group = g;
        e.inviter = inviter;
        e.invitee = invitee;
        groupEvents.add(e);
        notify(invitee, "IM_GROUP_EVENT", "IM_GROUP_EVENT_INVITE", "IM_GROUP_EVENT", inviter, e,
                inviter.screenName + " 邀请你加入群聊 " + g.name);
    }

    // ---------------------------------------------------------------- misc

    public LocalDate today() {
        return LocalDate.now(ZONE);
    }

    public static ZonedDateTime zoned(Instant i) {
        return i.atZone(ZONE);
    }

    public int level(User u) {
        return (int) Math.min(50, 1 + u.experience / 100);
    }
}
