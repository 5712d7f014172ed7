package model.music;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores a play list's songs in one text column as a JSON array of {uri, name, singer, duration}.
 * A NULL or unreadable column gives an empty list.
 */
public class MusicListConverter implements PropertyConverter<List<MusicModel>, String> {

    @Override
    public List<MusicModel> convertToEntityProperty(String databaseValue) {
        List<MusicModel> list = new ArrayList<>();
        if (databaseValue == null) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(databaseValue);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                MusicModel model = new MusicModel();
                model.setUri(item.optString("uri", null));
                model.setName(item.optString("name", null));
                model.setSinger(item.optString("singer", null));
                model.setDuration(item.optInt("duration"));
                list.add(model);
            }
        } catch (JSONException e) {
            list.clear();
        }
        return list;
    }

    @Override
    public String convertToDatabaseValue(List<MusicModel> entityProperty) {
        JSONArray array = new JSONArray();
        try {
            for (MusicModel model : entityProperty) {
                array.put(new JSONObject().put("uri", model.getUri()).put("name", model.getName())
                        .put("singer", model.getSinger()).put("duration", model.getDuration()));
            }
        } catch (JSONException e) {
            // put throws only for non-finite doubles, which these fields cannot hold.
        }
        return array.toString();
    }
}
