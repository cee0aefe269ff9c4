/*
 * Runs on each Sceneform scene update to react to augmented images in the current ARCore frame,
 * then checks for a plane under the screen centre. Fully tracked images whose name holds the QR
 * prefix open a retailer dialog for a matching qrImagesList entry. Other fully tracked images get
 * an anchor node at their centre, recorded in the activity's imageAnchors map. Images in a
 * last-known-pose or not-tracking state have their node removed, and the drawer then closes or
 * reopens. All state it reads and changes lives on the activity.
 */
package ar;

import android.graphics.Point;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.ar.core.Anchor;
import com.google.ar.core.AugmentedImage;
import com.google.ar.core.Camera;
import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.Scene;
import com.google.ar.sceneform.ux.BaseArFragment;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.entity.RetailerQRCode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ArImageTrackingListener implements Scene.OnUpdateListener {

    public final ArBaseActivity fragment;

    public ArImageTrackingListener(ArBaseActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onUpdate(FrameTime frameTime) {
        ArBaseActivity activity = this.fragment;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null frameTime makes the whole update a no-op.
        if (frameTime != null) {
            BaseArFragment arFragment = activity.arFragment;
            if (arFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("arFragment");
                throw null;
            }
            // A null frame skips the image handling and the plane hit test below.
            Frame frame = arFragment.getArSceneView().getArFrame();
            // a QR code image that is not fully tracked ends the image handling for this frame
            imageUpdates:
            {
                if (frame != null) {
                    // Only images that ARCore reports as updated in this frame are visited.
                    Collection augmentedImages = frame.getUpdatedTrackables(AugmentedImage.class);
                    // imageTracked records a fully tracked non-QR image in this frame, and
                    // imageStopped records an anchored image that lost full tracking. Together
                    // they decide between closing and reopening the drawer after the loop.
                    boolean imageTracked = false;
                    boolean imageStopped = false;
                    if (augmentedImages != null) {
                        Iterator iterator = augmentedImages.iterator();

                        while (iterator.hasNext()) {
                            AugmentedImage it = (AugmentedImage) iterator.next();
                            if (it == null) {
                                continue;
                            }
                            AugmentedImage.TrackingMethod trackingMethod = it.getTrackingMethod();
                            int methodIndex;
                            // A missing tracking method maps to -1, which matches no branch and
                            // skips the image.
                            if (trackingMethod == null) {
                                methodIndex = -1;
                            } else {
                                // 1 = FULL_TRACKING, 2 = LAST_KNOWN_POSE, 3 = NOT_TRACKING
                                methodIndex = new int[]{3, 1, 2}[trackingMethod.ordinal()];
                            }
                            if (methodIndex != 1) {
                                // The last-known-pose and not-tracking branches end the same way.
                                // An anchored image triggers onImageUpdated and sets imageStopped,
                                // and removeImageNode is then called for every non-QR image in
                                // these states, anchored or not.
                                if (methodIndex != 2) {
                                    if (methodIndex != 3) {
                                        continue;
                                    }
                                    String name = it.getName();
                                    Intrinsics.checkNotNullExpressionValue(name, "it.name");
                                    if (StringsKt.contains(name, ArBaseActivity.qrImageNamePrefix, false)) {
                                        // Leaving the labelled block also skips the drawer
                                        // updates, even when images earlier in this frame set
                                        // imageTracked or imageStopped; the plane hit test still
                                        // runs.
                                        break imageUpdates;
                                    }
                                    Intrinsics.checkNotNullParameter("AR", "tag");
                                    Intrinsics.checkNotNullParameter("Tracking:augmentedImages NOT_TRACKING", "message");
                                    if (activity.imageAnchors.containsKey(it)) {
                                        activity.onImageUpdated(it);
                                        imageStopped = true;
                                    }
                                } else {
                                    String name = it.getName();
                                    Intrinsics.checkNotNullExpressionValue(name, "it.name");
                                    if (StringsKt.contains(name, ArBaseActivity.qrImageNamePrefix, false)) {
                                        break imageUpdates;
                                    }
                                    if (activity.imageAnchors.containsKey(it)) {
                                        activity.onImageUpdated(it);
                                        imageStopped = true;
                                    }
                                }
                                activity.removeImageNode(it);
                                continue;
                            }
                            String name = it.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "it.name");
                            if (StringsKt.contains(name, ArBaseActivity.qrImageNamePrefix, false)) {
                                try {
                                    String imageName = it.getName();
                                    Intrinsics.checkNotNullExpressionValue(imageName, "it.name");
                                    // The text after the first occurrence of the prefix is parsed
                                    // as an index into qrImagesList, so the prefix followed by "2"
                                    // selects element 2. If the prefix is absent, the whole name
                                    // is parsed instead.
                                    String textValue = StringsKt.substringAfter(imageName, ArBaseActivity.qrImageNamePrefix, imageName);
                                    ArrayList<RetailerQRCode> qrImages = activity.qrImagesList;
                                    if (qrImages == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("qrImagesList");
                                        throw null;
                                    }
                                    Object element = qrImages.get(Integer.parseInt(textValue));
                                    Intrinsics.checkNotNullExpressionValue(element, "qrImagesList.get(index.toInt())");
                                    RetailerQRCode qrCode = (RetailerQRCode) element;
                                    // apiInvoked is set after this check, so a code whose flag is
                                    // already set does not show the dialog again.
                                    if (!qrCode.getApiInvoked()) {
                                        activity.showRetailerDialog(qrCode);
                                    }

                                    qrCode.setApiInvoked(true);
                                    continue;
                                } catch (Exception e) {
                                    continue;
                                }
                            }
                            String message = Intrinsics.stringPlus("Tracking:augmentedImages.size=", augmentedImages.size());
                            Intrinsics.checkNotNullParameter("AR", "tag");
                            Intrinsics.checkNotNullParameter(message, "message");
                            Camera camera = frame.getCamera();
                            Intrinsics.checkNotNullExpressionValue(camera, "frame.camera");
                            // On the primary image's first appearance, primaryDetected is set and
                            // every node already listed in imageAnchors is detached from the scene
                            // before the primary is anchored. The detached entries stay in the
                            // map.
                            if (Intrinsics.areEqual(it.getName(), ArBaseActivity.primaryName)) {
                                if (!activity.imageAnchors.containsKey(it)) {
                                    activity.primaryDetected = true;
                                    activity.imageAnchors.forEach(new AnchorRemover(activity));
                                    // The anchor sits at the image's centre pose. Smoothing is
                                    // off, so the node takes each new anchor pose without
                                    // interpolation. The map entry keeps a second anchor from
                                    // being made for the same image.
                                    Anchor anchor = it.createAnchor(it.getCenterPose());
                                    AnchorNode anchorNode = new AnchorNode(anchor);
                                    Node node = activity.createNodesForImage(it, camera);
                                    anchorNode.setSmoothed(false);
                                    node.setParent(anchorNode);
                                    BaseArFragment sceneFragment = activity.arFragment;
                                    if (sceneFragment == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("arFragment");
                                        throw null;
                                    }
                                    anchorNode.setParent(sceneFragment.getArSceneView().getScene());
                                    activity.imageAnchors.put(it, anchorNode);
                                }
                            } else if (!activity.imageAnchors.containsKey(it) && !activity.primaryDetected) {
                                Anchor anchor = it.createAnchor(it.getCenterPose());
                                AnchorNode anchorNode = new AnchorNode(anchor);
                                Node node = activity.createNodesForImage(it, camera);
                                anchorNode.setSmoothed(false);
                                node.setParent(anchorNode);
                                BaseArFragment sceneFragment = activity.arFragment;
                                if (sceneFragment == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("arFragment");
                                    throw null;
                                }
                                anchorNode.setParent(sceneFragment.getArSceneView().getScene());
                                activity.imageAnchors.put(it, anchorNode);
                            }
                            // Reached for every fully tracked non-QR image, including those
                            // already anchored and those left unanchored after the primary was
                            // found.
                            imageTracked = true;
                        }
                    }
                    // When something was tracked, onImagesTracked runs and the drawer at gravity 3
                    // (Gravity.LEFT) is closed if open. Otherwise, if an anchored image stopped,
                    // reopening that drawer is posted on the drawer view with a 100 ms delay.
                    if (imageTracked) {
                        activity.onImagesTracked();
                        DrawerLayout drawerLayout = (DrawerLayout) activity.findViewCached(R.id.drawer_layout);
                        if (drawerLayout.isDrawerOpen(3)) {
                            ((DrawerLayout) activity.findViewCached(R.id.drawer_layout)).closeDrawer(3);
                        }
                    } else if (imageStopped) {
                        ((DrawerLayout) activity.findViewCached(R.id.drawer_layout)).postDelayed(() -> ((DrawerLayout) activity.findViewCached(R.id.drawer_layout)).openDrawer(3), 100L);
                    }
                }
            }
            View parentView = activity.findViewById(R.id.ar_parent);
            Intrinsics.checkNotNullExpressionValue(parentView, "findViewById(R.id.ar_parent)");
            // The hit point is the centre of the ar_parent view; for example, 1080 by 1920 gives
            // (540, 960), and integer division drops the half pixel for odd sizes.
            Point screenCentrePoint = new Point(parentView.getWidth() / 2, parentView.getHeight() / 2);
            BaseArFragment hitFragment = activity.arFragment;
            if (hitFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("arFragment");
                throw null;
            }
            // Read again from the fragment instead of reusing frame; when it is null, the plane
            // message keeps its current visibility.
            Frame hitFrame = hitFragment.getArSceneView().getArFrame();
            if (hitFrame == null) {
                return;
            }
            List hitList = hitFrame.hitTest((float) screenCentrePoint.x, (float) screenCentrePoint.y);
            Intrinsics.checkNotNullExpressionValue(hitList, "arFragment.arSceneView.a…oat(), point.y.toFloat())");
            Iterator hitIterator = hitList.iterator();

            while (hitIterator.hasNext()) {
                HitResult hitResult = (HitResult) hitIterator.next();
                // The first plane hit shows the message and returns. If no plane is hit, the
                // message is hidden. Both actions happen only when placementPending is set.
                if (hitResult.getTrackable() instanceof Plane) {
                    if (activity.placementPending) {
                        activity.findViewCached(R.id.arPlaneMessage).setVisibility(View.VISIBLE);
                    }
                    return;
                }
            }
            if (activity.placementPending) {
                activity.findViewCached(R.id.arPlaneMessage).setVisibility(View.GONE);
            }
        }
    }
}
