/*
 * No-argument callback that turns a Review's photos into GalleryPhoto objects. It then hands that
 * list, with the stored position, to the wrapped two-argument callback. It returns Unit, so
 * callers run it only for that side effect.
 */
package app.links;

import app.trail.Photo;
import app.trail.Review;
import app.ui2.GalleryPhoto;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MapAndInvokeLambda implements Function0 {
    public final Function2 callback;
    public final Review source;
    public final int position;

    public MapAndInvokeLambda(Function2 function2, Review review, int position) {
        this.callback = function2;
        this.source = review;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Iterable<Photo> photos = this.source.getPhotos();
        // Capacity is the Iterable's size when it is a Collection, otherwise 10. Each GalleryPhoto
        // gets a null first argument, and list order follows the photos' iteration order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(photos, 10));
        for (Photo photo2 : photos) {
            String large = photo2.getLarge();
            String thumbnail = photo2.getSmall();
            if ((4 & 2) != 0) {
                thumbnail = large;
            }
            arrayList.add(new GalleryPhoto(null, large, thumbnail));
        }

        this.callback.invoke(arrayList, this.position);
        return Unit.INSTANCE;
    }
}
