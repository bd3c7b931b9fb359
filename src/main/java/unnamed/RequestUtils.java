/*
 * Builds an empty JSON request body and runs a stream of HTTP requests only for their side
 * effects, discarding each response.
 */
package unnamed;

import com.google.common.base.Optional;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.IOException;

public class RequestUtils {

    /**
     * 创建内容为空的 JSON 请求体
     */
    public static RequestBody createEmptyJsonBody() {
        return RequestBody.create(MediaType.a("application/json"), "");
    }

    public static Disposable executeRequest(ApiService apiService, Observable<HttpRequest> observable) {
        return observable.c(httpRequest -> apiService.newCall(httpRequest)).c(call -> {
            try {
                // The response is closed at once. An IOException goes to the crash reporter, and
                // each call maps to Optional.absent().
                call.execute().close();
            } catch (IOException e) {
                CrashReport.postCatchedException(e);
            }

            return Optional.absent();
        }).b(Schedulers.b()).a();
    }


}
