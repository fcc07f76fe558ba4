package androidx.databinding;

// What the data binding compiler generates in every app: DataBindingUtil does `new DataBinderMapperImpl()`.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jaltato.customer.DataBinderMapperImpl());
  }
}
