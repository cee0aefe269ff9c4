/*
 * Receives a loaded ModelRenderable, turns off its shadow receiving and casting, sets its render
 * priority to 0 and stores it on the owner. caseId chooses the field: 0 stores modelRenderable, 1
 * stores modelRenderableAlt and any other value stores iconRenderable. Case 0 and the default case
 * accept null and store it. Case 1 throws on null.
 */
package ar;

import com.google.ar.sceneform.rendering.ModelRenderable;

import java.util.function.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ModelRenderableCallback implements Consumer {
    public final int caseId;
    public final ModelInfoData owner;

    @Override
    public final void accept( Object obj) {
        switch(caseId){
            case 0:
                ModelInfoData modelInfoData = owner;
                ModelRenderable it = (ModelRenderable) obj;

                // This only checks that the owner is not null. A null renderable skips the three
                // setters and is still stored.
                Intrinsics.checkNotNullParameter(modelInfoData, "this$0");
                if (it != null) {
                    it.setShadowReceiver(
                            false);
                }

                if (it != null) {
                    it.setShadowCaster(
                            false);
                }

                if (it != null) {
                    it.setRenderPriority(
                            0);
                }

                modelInfoData.modelRenderable = it;
                return;

            case 1:
                ModelInfoData modelData = owner;
                ModelRenderable renderable = (ModelRenderable) obj;
                Intrinsics.checkNotNullParameter(modelData, "this$0");
                // Unlike the other cases, a null renderable throws here, and modelRenderableAlt is
                // left unchanged.
                Intrinsics.checkNotNullParameter(renderable, "modelRenderable");
                renderable.setShadowReceiver(
                        false);
                renderable.setShadowCaster(
                        false);
                renderable.setRenderPriority(
                        0);
                modelData.modelRenderableAlt = renderable;

                return;
            // Reached for every caseId other than 0 and 1.
            default:

                modelInfoData = owner;
                it = (ModelRenderable) obj;
                Intrinsics.checkNotNullParameter(modelInfoData, "this$0");
                if (it != null) {
                    it.setShadowReceiver(
                            false);
                }

                if (it != null) {
                    it.setShadowCaster(
                            false);
                }

                if (it != null) {
                    it.setRenderPriority(
                            0);
                }

                modelInfoData.iconRenderable = it;
                return;
        }

    }

    public ModelRenderableCallback( ModelInfoData owner,int caseId) {
        this.caseId=caseId;
        this.owner = owner;
    }
}
