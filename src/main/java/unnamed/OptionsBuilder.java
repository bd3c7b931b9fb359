package unnamed;

import android.content.Context;

public class OptionsBuilder {
    public zj options;

    /**
     * Default constructor
     *
     * @param context   context
     * @param listener  listener stored in the options
     */
    public OptionsBuilder(Context context, final ek listener) {
        // The context and listener are stored on the options and reach every picker built from
        // them.
        options = new zj(1);
        options.Q = context;
        options.a = listener;
    }

    /**
     * @return 设置后的自身
     */
    public OptionsBuilder setTimeout(int timeout) {
        // Stored as given with no range check; setters return this so calls can chain.
        options.j = timeout;
        return this;
    }

    /**
     * Create and return a picker instance built from the options
     * @param <T>   type parameter of the picker
     * @return  the picker
     */
    public <T> lk<T> build() {
        return new lk<>(options);
    }
}
