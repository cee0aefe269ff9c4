// Stand-in for com.google.ar.core.Config (ARCore 1.56.0): keeps the session settings the app sets.
package com.google.ar.core;

public class Config {
    private FocusMode focusMode = FocusMode.FIXED;
    private CloudAnchorMode cloudAnchorMode = CloudAnchorMode.DISABLED;
    private UpdateMode updateMode = UpdateMode.BLOCKING;
    private LightEstimationMode lightEstimationMode = LightEstimationMode.AMBIENT_INTENSITY;
    private InstantPlacementMode instantPlacementMode = InstantPlacementMode.DISABLED;
    private PlaneFindingMode planeFindingMode = PlaneFindingMode.HORIZONTAL;
    private AugmentedImageDatabase augmentedImageDatabase;

    /**
     * The session argument is ignored here, whereas ARCore builds each Config for the session it
     * is given.
     */
    public Config(Session session) {
    }

    public FocusMode getFocusMode() { return focusMode; }
    public Config setFocusMode(FocusMode mode) { focusMode = mode; return this; }
    public CloudAnchorMode getCloudAnchorMode() { return cloudAnchorMode; }
    public Config setCloudAnchorMode(CloudAnchorMode mode) { cloudAnchorMode = mode; return this; }
    public UpdateMode getUpdateMode() { return updateMode; }
    public Config setUpdateMode(UpdateMode mode) { updateMode = mode; return this; }
    public LightEstimationMode getLightEstimationMode() { return lightEstimationMode; }
    public Config setLightEstimationMode(LightEstimationMode mode) { lightEstimationMode = mode; return this; }
    public InstantPlacementMode getInstantPlacementMode() { return instantPlacementMode; }
    public Config setInstantPlacementMode(InstantPlacementMode mode) { instantPlacementMode = mode; return this; }
    public PlaneFindingMode getPlaneFindingMode() { return planeFindingMode; }
    public Config setPlaneFindingMode(PlaneFindingMode mode) { planeFindingMode = mode; return this; }
    public AugmentedImageDatabase getAugmentedImageDatabase() { return augmentedImageDatabase; }
    public Config setAugmentedImageDatabase(AugmentedImageDatabase database) { augmentedImageDatabase = database; return this; }

    public enum FocusMode { FIXED, AUTO }

    public enum CloudAnchorMode { DISABLED, ENABLED }

    public enum UpdateMode { BLOCKING, LATEST_CAMERA_IMAGE }

    public enum LightEstimationMode { DISABLED, AMBIENT_INTENSITY, ENVIRONMENTAL_HDR }

    public enum InstantPlacementMode { DISABLED, LOCAL_Y_UP }

    public enum PlaneFindingMode { DISABLED, HORIZONTAL, VERTICAL, HORIZONTAL_AND_VERTICAL }
}
