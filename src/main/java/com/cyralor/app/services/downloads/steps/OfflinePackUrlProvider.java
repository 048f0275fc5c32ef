/*
 * Supplies offline pack download URLs for the service's current area, with one lambda class for
 * four pack types chosen by $r8$classId. Each case builds the same prefix, Backend.url plus
 * "api/v2/offline/", then hands that builder, the area's stateId and a type query suffix to E_2.m
 * and returns what it gives.
 */
package com.cyralor.app.services.downloads.steps;

import Na.E_2;

import com.cyralor.app.data.entities.DBOfflineArea;

import kotlin.jvm.functions.Function0;

public final class OfflinePackUrlProvider implements Function0 {
    /**
     * Fixed at construction, so each instance always yields the same pack type.
     */
    public final int $r8$classId;
    public final OfflinePackStep f$0;

    public OfflinePackUrlProvider(OfflinePackStep downloadService, int n) {
        this.$r8$classId = n;
        this.f$0 = downloadService;
    }

    @Override
    public final Object invoke() {
        Object url;
        OfflinePackStep downloadService = this.f$0;
        // 0 gives basemap, 1 gives combined-v3, 2 gives combined-unpublished-v3, and any other
        // value, such as 3 or -1, gives combined-public.
        switch (this.$r8$classId) {
            case 0:
                // getArea must return non-null, because reading stateId from null throws
                // NullPointerException.
                DBOfflineArea dBOfflineArea = downloadService.getArea();
                url = E_2.m(new StringBuilder(com.cyralor.app.Backend.url + "api/v2/offline/"), dBOfflineArea.stateId, "/download-pack/?type=basemap");
                return url;
            case 1:
                DBOfflineArea dBOfflineArea2 = downloadService.getArea();
                url = E_2.m(new StringBuilder(com.cyralor.app.Backend.url + "api/v2/offline/"), dBOfflineArea2.stateId, "/download-pack/?type=combined-v3");
                return url;
            case 2:
                DBOfflineArea dBOfflineArea3 = downloadService.getArea();
                url = E_2.m(new StringBuilder(com.cyralor.app.Backend.url + "api/v2/offline/"), dBOfflineArea3.stateId, "/download-pack/?type=combined-unpublished-v3");
                return url;
            default:
                DBOfflineArea dBOfflineArea4 = downloadService.getArea();
                url = E_2.m(new StringBuilder(com.cyralor.app.Backend.url + "api/v2/offline/"), dBOfflineArea4.stateId, "/download-pack/?type=combined-public");
                return url;
        }
    }
}
