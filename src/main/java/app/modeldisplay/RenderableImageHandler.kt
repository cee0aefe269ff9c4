/*
 * Receives a ViewRenderable whose view is an ImageView and loads the image at imageUrl into it
 * with Glide. It then wraps the renderable in a Node, scales and places it, adds it to the
 * fragment's SceneView scene, and logs the camera transforms.
 */
package app.modeldisplay

import android.net.Uri
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.SceneView
import com.google.ar.sceneform.collision.Box
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.ViewRenderable
import com.bririza.discovermaps.R
import java.util.function.Consumer

class RenderableImageHandler(val imageUrl: String?, val fragment: MapDetailFragment) :
    Consumer<Any?> {
    override fun accept(renderable: Any?) {
        // Throws if the renderable is null or its view is not an ImageView.
        val imageView1 = ((renderable as ViewRenderable?)!!.view as ImageView?)!!

        Glide.with(fragment!!.context!!).load(Uri.parse(imageUrl)).diskCacheStrategy(
            DiskCacheStrategy.ALL).into(imageView1)


        val base = Node()
        // X and y are scaled by 12 while z stays 1, so the flat view panel is enlarged without
        // gaining depth.
        base.localScale = Vector3(12F, 12F, 1F)

        base.renderable = renderable

        val box = (base.collisionShape as Box)

        base.localPosition =  Vector3(0f, -10f, -10f);
        // An angle of 0 gives the identity rotation whatever the axis, so the node keeps its
        // default orientation.
        base.localRotation = Quaternion.axisAngle(Vector3(-1.0f, 0f, 0f), 0f)
        fragment.requireView().findViewById<SceneView>(
            R.id.sceneView).scene.addChild(base)

        val test= (base.collisionShape as Box)

        // the node may not be attached to a scene yet, so the camera can be missing
        val camera = base.scene?.camera
        Log.d(
            "MapDetailFragment",
            "2   :  " + camera?.worldScale
        )
        Log.d(
            "MapDetailFragment",
            "2 localPosition   :  " + camera?.localPosition
        )

        Log.d(
            "MapDetailFragment",
            "2 localPosition   :  " + camera?.worldPosition
        )

    }
}
