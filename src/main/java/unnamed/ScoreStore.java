/*
 * Saves scores as text records in the "db_1" record store and reads them back. open must come
 * first because save, readScore and close all use the store field that open sets. Every failure is
 * caught and printed to System.err, never thrown, so callers cannot see whether a call worked.
 */
package unnamed;

import javax.microedition.rms.RecordStore;

public final class ScoreStore{

	public int score = 0;
	public String lastText;

	private RecordStore store = null;

	public final void open(){
		try{
			store = RecordStore.openRecordStore("db_1",true);
		} catch (Exception e){
			logError(e.toString());
		}
	}

	public final void close(){
		try{
			store.closeRecordStore();
		} catch (Exception e){
			logError(e.toString());
		}
	}

	public final void delete(){
		String[] list = RecordStore.listRecordStores();
		if(list != null){
			try {
				RecordStore.deleteRecordStore("db_1");
			} catch (Exception e){
				logError(e.toString());
			}
		}
	}

	/**
	 * Each call adds a new record instead of overwriting the old one, so the store grows by one
	 * record per save.
	 */
	public final void save(String text){
		byte[] bytes = text.getBytes();
		try{
			store.addRecord(bytes, 0, bytes.length);
		} catch (Exception e){
			logError(e.toString());
		}
	}
        
	/**
	 * Reads records 1 through getNumRecords in order and parses each one, so score ends as the
	 * value of the last record. A record that does not parse ends the loop early and keeps the
	 * score from the records before it. The 5-byte buffer grows only when a record is larger.
	 */
	public final int readScore(){
		try{
			byte[] data = new byte[5];
			for(int i=1;i<=store.getNumRecords();i++){
				if(store.getRecordSize(i)>data.length)
					data = new byte[store.getRecordSize(i)];
				int len = store.getRecord(i, data, 0);
				lastText = new String(data, 0, len);
                                score = Integer.parseInt(lastText);
			}
		} catch (Exception e){
			logError(e.toString());
			}
                return score;
	}

	private static void logError(String Msg) {
		System.err.println("Msg: " + Msg);
	}

}
