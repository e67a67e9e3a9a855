/*
 * Reacts to a setup result through two cases. Case 4452 clears the presenter's PhotoView image,
 * sets the folder type to CURRENT in AppSettings and then calls the presenter's finishSetup. Case
 * 4055 takes an integer argument and only clears the image.
 */
package app.ui;

public class SetupCallback implements ResultCallback4 {

    public final SessionPresenter owner;

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleEvent(opcode, args);
    }

    @Override
    public void onFail(int errorCode) {
        handleEvent(525533, errorCode);
    }

    @Override
    public void onSuccess() {
        handleEvent(171840);
    }

    public SetupCallback( SessionPresenter owner) {
        this.owner = owner;
    }

    private Object handleEvent(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ DispatchSeed.loadSeed32())) {

            case 4452:
                ( (PhotoView)  SessionPresenter.readField(334788, owner) ).clearImage();
                AppSettings.getInstance().updateFolderType(FolderType.CURRENT);
                  owner.finishSetup();

                break;

            case 4055:
                ((Integer) args[0]).intValue();
                (( (PhotoView)  SessionPresenter.readField(334788, owner) )).clearImage();
                return null;
        }

        return null;
    }
}
