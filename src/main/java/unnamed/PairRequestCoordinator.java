package unnamed;

/**
 * Runs the first request and starts the second one once the first has failed; the parent is only
 * told about a failure when the second request fails too.
 */
public final class PairRequestCoordinator implements bt, at {
    public final bt parent;
    public at first;
    public at second;

    public PairRequestCoordinator(bt parent) {
        this.parent = parent;
    }

    public void setRequests(at first, at second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean b() {
        // Once the first request is complete, the second one's state counts.
        return first.c() ? second.b() : first.b();
    }

    @Override
    public void begin() {
        // Only first is started here. Second starts when first reports through b(request).
        if (!first.isRunning()) {
            first.begin();
        }
    }

    @Override
    public boolean c() {
        // True only when both requests report c().
        return first.c() && second.c();
    }

    @Override
    public void clear() {
        first.clear();

        // The second request only needs clearing if it was started.
        if (second.isRunning()) {
            second.clear();
        }
    }

    @Override
    public boolean d() {
        return first.c() ? second.d() : first.d();
    }

    @Override
    public boolean e() {
        return first.c() ? second.e() : first.e();
    }

    @Override
    public boolean f(at request) {
        return parentCanNotifyStatusChanged() && isOwnRequest(request);
    }

    public final boolean parentCanSetImage() {
        // With no parent these permissions default to true, and parentIsAnyResourceSet defaults to
        // false.
        return parent == null || parent.c(this);
    }

    public final boolean parentCanNotifyImage() {
        return parent == null || parent.d(this);
    }

    public final boolean parentIsAnyResourceSet() {
        return parent != null && parent.a();
    }

    @Override
    public boolean isRunning() {
        return first.c() ? second.isRunning() : first.isRunning();
    }

    @Override
    public void recycle() {
        first.recycle();
        second.recycle();
    }

    @Override
    public void b(at request) {
        // Any request other than second, including first, starts second if it isn't running and is
        // not passed up. Only second's report reaches the parent.
        if (!request.equals(second)) {
            if (!second.isRunning()) {
                second.begin();
            }
            return;
        }
        if (parent != null) {
            parent.b(this);
        }
    }

    @Override
    public boolean c(at request) {
        return parentCanSetImage() && isOwnRequest(request);
    }

    @Override
    public boolean d(at request) {
        return parentCanNotifyImage() && isOwnRequest(request);
    }

    @Override
    public void e(at request) {
        // Forwarded to the parent for either request, without the ownership check.
        if (parent != null) {
            parent.e(this);
        }
    }

    public final boolean parentCanNotifyStatusChanged() {
        return parent == null || parent.f(this);
    }

    public final boolean isOwnRequest(at request) {
        // Second counts as its own only once first.c() holds, so before that its calls are
        // refused.
        return request.equals(first) || (first.c() && request.equals(second));
    }

    /**
     * Equivalent to another coordinator whose first and second requests are equivalent to these.
     */
    @Override
    public boolean a(at other) {
        // Coordinators of any other type are never equivalent.
        if (other instanceof PairRequestCoordinator) {
            PairRequestCoordinator request = (PairRequestCoordinator) other;
            return first.a(request.first) && second.a(request.second);
        }
        return false;
    }

    @Override
    public boolean a() {
        return parentIsAnyResourceSet() || b();
    }
}
