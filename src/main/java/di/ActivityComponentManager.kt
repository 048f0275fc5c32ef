/*
 * Lazily builds and caches a generated dependency component for one activity. The public
 * constructor makes a kind 0 manager and nests a kind 1 manager for the same activity inside it.
 * Kind 0 builds its component once from the kind 1 manager's retained component. Kind 1 reads its
 * component from a ComponentViewModel in the activity's view model store, so it lasts as long as
 * that store. Both kinds cache the result behind double-checked locking on their own lock.
 */
package di

import androidx.activity.ComponentActivity
import android.app.Activity
import android.app.Application
import app.common.castComponent
import androidx.lifecycle.ViewModelProvider as ScoutRouteDao
import app.viewmodel.ViewModelFactory
import com.cyralor.app.SubComponent as AppComponent
import com.cyralor.app.AppComponent as SubComponent
import dagger.hilt.internal.GeneratedComponent as ComponentHolder
import dagger.hilt.internal.GeneratedComponentManager as GeneratedComponentOwner
import dagger.hilt.android.internal.managers.SavedStateHandleHolder as RetainedHolder

// Kind 0 builds the activity component from a kind 1 manager, which keeps the retained component in a view model.
class ActivityComponentManager : GeneratedComponentOwner<Any?> {
    /**
     * Volatile lets the unlocked first null check see a fully built component, and the second
     * check inside the lock stops two threads from both building one.
     */
    @Volatile
    @JvmField
    var component: ComponentHolder? = null
    @JvmField
    val kind: Int
    @JvmField
    val lock: Any
    @JvmField
    val activity: Activity
    /**
     * Kind 0 holds the kind 1 manager here, and kind 1 holds the activity itself.
     */
    @JvmField
    val host: Any

    constructor(activity: Activity) {
        kind = 0
        lock = Any()
        this.activity = activity
        // A plain Activity that is not a ComponentActivity throws ClassCastException here.
        host = ActivityComponentManager(activity as ComponentActivity)
    }

    private constructor(activity: ComponentActivity) {
        kind = 1
        lock = Any()
        this.activity = activity
        host = activity
    }

    fun createComponent(): SubComponent {
        val application = activity.application
        // The message tells a default Application class, usually a manifest omission, apart from
        // some other class.
        if (application !is GeneratedComponentOwner<*>) {
            throw IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. ${if (Application::class.java == application.javaClass) "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?" else "Found: ${application.javaClass}"}")
        }
        // The appModule and selfRef of the retained component are the two inputs to SubComponent.
        val retained = castComponent(ComponentEntryPoint::class.java, host as ActivityComponentManager) as AppComponent
        val selfRef = retained.selfRef
        return SubComponent(retained.appModule, selfRef)
    }

    fun getRetainedComponent(): RetainedHolder {
        val retainedManager = host as ActivityComponentManager
        val owner = retainedManager.activity as ComponentActivity
        // This needs a kind 0 manager, because for kind 1 the host is the activity and the cast
        // fails.
        val factory = ViewModelFactory(retainedManager.host as ComponentActivity, 1)
        val provider = ScoutRouteDao(owner.viewModelStore, factory, owner.defaultViewModelCreationExtras)
        val modelClass = ComponentViewModel::class
        val name = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key matches ViewModelProvider's default key, so this is the same instance a plain
        // get of ComponentViewModel returns.
        return (provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass) as ComponentViewModel).holder
    }

    override fun generatedComponent(): Any? {
        return when (kind) {
            0 -> {
                if (component == null) {
                    synchronized(lock) {
                        if (component == null) {
                            component = createComponent()
                        }
                    }
                }
                component
            }
            else -> {
                if (component == null) {
                    synchronized(lock) {
                        if (component == null) {
                            // Same store lookup as getRetainedComponent, but this keeps the view
                            // model's component rather than its holder.
                            val owner = activity as ComponentActivity
                            val factory = ViewModelFactory(host as ComponentActivity, 1)
                            val provider = ScoutRouteDao(owner.viewModelStore, factory, owner.defaultViewModelCreationExtras)
                            val modelClass = ComponentViewModel::class
                            val name = modelClass.qualifiedName
                                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                            component = (provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass) as ComponentViewModel).component
                        }
                    }
                }
                component
            }
        }
    }
}
