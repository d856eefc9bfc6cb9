/*
 * Base model that holds the repository manager passed to its constructor and drops that reference
 * when onDestroy is called.
 */
package me.garrevex.man.mvp;

import me.garrevex.man.integration.IRepositoryManager;

public class BaseModel implements IModel {
    protected IRepositoryManager mRespositoryManager;
    public BaseModel(IRepositoryManager mRespositoryManager) {

        this.mRespositoryManager = mRespositoryManager;
    }


    @Override
    public void onDestroy() {
        // Subclasses see null here from now on.
        this.mRespositoryManager=null;
    }
}
