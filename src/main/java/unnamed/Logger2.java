package unnamed;

/**
 * Log 接口
 */
public interface Logger2 {

    /**
     * 日志级别
     */
    public enum LogLevel {

        TRACE(1), DEBUG(2), INFO(3), WARNING(4), ERROR(5), FATAL(6);

        public int value; // 等级数值越大，优先级越高

        LogLevel(int value) {
            this.value = value;
        }

        /**
         * 规则判断：本级别数值不大于 that 的数值
         */
        public boolean isAtLeast(LogLevel that) {
            // For example, DEBUG(2).isAtLeast(ERROR(5)) is true and ERROR.isAtLeast(DEBUG) is
            // false.
            return this.value <= that.value;
        }

    }

    /**
     * 是否可以记录该级别的 log
     *
     * @return true 可以记录该级别 log
     */
    boolean isLoggable(LogLevel level);

    void log(LogLevel level, String message);

    void log(LogLevel level, String message, Throwable error);

}
